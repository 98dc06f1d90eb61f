package app.home

import logging.Logger3
import com.trading.battle.presentation.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every Throwable from dispatchState is logged here and never rethrown.
 */
internal suspend fun HomeViewModel.homeWarmup() {
        try {
            withContext(Dispatchers.IO) {
                stateDispatch()
            }
        } catch (t: Throwable) {
            Logger3.logger.error(t)
        }
    }
