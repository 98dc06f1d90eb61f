/*
 * Loads closed deals for the state's current domain on the IO dispatcher, logs any upstream error,
 * and passes each emission to a ClosedDealsCollector in mode 0.
 */
package app.deals2

import timber.log.Timber
import com.trading.battle.presentation.home.tournament.deals.DealsClosedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

suspend fun collectClosedDeals(viewModel: DealsClosedViewModel) {
    viewModel.loadClosedDeals(
        domain = viewModel.uiState.value.domain
    )
        .flowOn(Dispatchers.IO)
        .catch { error -> Timber.e(error) }
        .collect(ClosedDealsCollector(viewModel, 0))
}
