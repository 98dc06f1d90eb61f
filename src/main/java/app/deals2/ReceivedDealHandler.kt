package app.deals2

import app.model3.DealItem
import app.notification.AppUtils
import com.trading.battle.presentation.home.tournament.deals.DealsOpenedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * A deal whose take-profit and stop-loss the TP/SL dialog changed (the IndexedRange it emits
 * carries the edited deal): the new levels go to the server (the order's ChangeTriggers), then the
 * listed deal takes them (DealsStateUpdater mode 3 keeps its multiplier and profit). A failed call
 * is logged and the list keeps the old levels.
 */
class ReceivedDealHandler(
    private val viewModel: DealsOpenedViewModel,
    private val deal: DealItem,
) {
    suspend fun run() {
        runCatching {
            withContext(Dispatchers.IO) {
                viewModel.marketRepository.repository.orderClient.reportScore(deal.dealId, deal.slAmount, deal.tpAmount)
            }
        }.onSuccess {
            AppUtils.update(viewModel.uiState, DealsStateUpdater(deal, 3))
        }.onFailure {
            Timber.e(it)
        }
    }
}
