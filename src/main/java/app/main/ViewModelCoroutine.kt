/*
 * Asks the connectivity monitor to sync its locale, discarding any thrown exception.
 */
package app.main

import com.trading.battle.presentation.main.MainViewModel

internal suspend fun viewModelCoroutine(viewModel: MainViewModel): Unit {
    runCatching {
        viewModel.connectivityMonitor.syncLocale()
    }
}
