/*
 * Fetches the next market weekend on the IO dispatcher and stores it in the UI state; on failure
 * it logs the error and leaves the previous value.
 */
package app.deals2

import timber.log.Timber
import com.trading.battle.presentation.home.tournament.deals.DealsOpenedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun DealsOpenedViewModel.loadWeekendResult() {
    runCatching {
        withContext(Dispatchers.IO) {
            OpenedDealsFetcher(this@loadWeekendResult).fetch()
        }
    }.onSuccess { nextWeekend ->
        uiState.update { it.copy(nextWeekend = nextWeekend) }
    }.onFailure {
        Timber.e(it)
    }
}
