package app.main

import logging.Logger3
import com.trading.battle.presentation.main.MainViewModel

internal suspend fun initCoroutine(model: MainViewModel) {
    // Refresh errors are logged and never propagate to the caller.
    try {
        model.notificationService.refresh()
    } catch (error: Throwable) {
        Logger3.error(error)
    }
}
