/*
 * Runs stateDispatch on the IO dispatcher and logs any thrown failure with Timber instead of
 * letting it propagate.
 */
package app.home

import timber.log.Timber
import com.trading.battle.presentation.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeViewModel.homeWarmup() {
        try {
            withContext(Dispatchers.IO) {
                stateDispatch()
            }
        } catch (t: Throwable) {
            Timber.e(t)
        }
    }
