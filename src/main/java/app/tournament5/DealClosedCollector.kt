/*
 * Collects candlestick updates and fans each one out: it sends a CandlestickUpdate UI event, then
 * updates leverageState, amountState and tradeFormState in that order.
 */
package app.tournament5

import app.battle.BattleStateUpdater
import app.deal.DealItemEvent
import app.briraTro.ResultStateUpdater
import app.model3.CandlestickItem
import app.trading2.ViewDragCallback
import com.trading.battle.presentation.home.tournament.trading.TournamentTradingViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class DealClosedCollector(
    private val viewModel: TournamentTradingViewModel
) : FlowCollector<CandlestickItem> {
    override suspend fun emit(value: CandlestickItem) {
        viewModel.uiEvents.send(CandlestickUpdate(value))
        viewModel.leverageState.update(BattleStateUpdater(value, 2))

        (viewModel.chartState.value.tradingPanel as? DealItemEvent)?.let {
            val profit = ViewDragCallback.calculateProfit(it.dealItem, value.current)
            viewModel.amountState.update(ResultStateUpdater(it.dealItem, profit, 1))
        }

        viewModel.tradeFormState.update(BattleStateUpdater(value, 3))
    }
}
