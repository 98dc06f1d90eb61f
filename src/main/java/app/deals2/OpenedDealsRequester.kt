/*
 * Sets the loading flag, fetches opened deals on the IO dispatcher, then stores them and clears
 * the flag, or logs the error and only clears the flag, keeping the old deals.
 */
package app.deals2

import timber.log.Timber
import com.trading.battle.presentation.home.tournament.deals.DealsOpenedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun DealsOpenedViewModel.requestOpenedDeals() {
    uiState.update { it.copy(dataLoading = true) }

    val result = runCatching {
        withContext(Dispatchers.IO) {
            refreshOpenedDeals()
        }
    }

    result.onSuccess { deals ->
        uiState.update { it.copy(data = deals, dataLoading = false) }
    }

    result.exceptionOrNull()?.let { error ->
        Timber.e(error)
        uiState.update { it.copy(dataLoading = false) }
    }
}
