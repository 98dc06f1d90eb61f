/*
 * Closes the panel's deal through the close feed's API via retryStatus on the IO dispatcher; the
 * cast throws if the panel is not a DealItemEvent.
 */
package app.tournament5

import app.deal.DealItemEvent
import panel.TradingPanel
import com.trading.battle.presentation.home.tournament.trading.TournamentTradingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retry2.retryStatus

internal suspend fun DealSelectionCoroutine(model: TournamentTradingViewModel, panel: TradingPanel) {
    val repository = model.closeFeed.api
    val deal = (panel as DealItemEvent).dealItem
    withContext(Dispatchers.IO) {
        repository.retryStatus(deal)
    }
}
