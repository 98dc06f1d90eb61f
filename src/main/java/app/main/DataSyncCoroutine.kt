/*
 * Calls the deep link router's timezone sync once and catches every Throwable, so the caller never
 * sees a failure.
 */
package app.main

import com.trading.battle.presentation.main.MainViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun dataSyncCoroutine(scope: CoroutineScope, model: MainViewModel) {
    try {
        model.deepLinkRouter.syncTimezone()
    } catch (error: Throwable) {
        // Failures are ignored.
    }
}
