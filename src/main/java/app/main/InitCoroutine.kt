/*
 * Refreshes the notification service once, logging any Throwable through Timber instead of letting
 * it propagate.
 */
package app.main

import timber.log.Timber
import com.trading.battle.presentation.main.MainViewModel

internal suspend fun initCoroutine(model: MainViewModel) {
    try {
        model.notificationService.refresh()
    } catch (error: Throwable) {
        Timber.e(error)
    }
}
