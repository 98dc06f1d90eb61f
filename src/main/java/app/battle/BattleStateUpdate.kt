/*
 * Builds a reducer that marks the battle screen loaded and writes the chosen interval, pair, chart
 * type, available pairs, open rate and market-closure flag into BattleState.
 */
package app.battle

import app.model3.Battle
import app.model3.CandleInterval
import app.model3.CurrencyPair
import app.model3.TradeParams
import app.model3.TradeSettings
import com.lannovia.app.domain.service.ChronosService as TimeSource
import com.trading.battle.presentation.battle.BattleViewModel

/**
 * The names do not match their use: quote supplies the chart type, orders the available pairs and
 * settings the currency pair.
 */
class BattleStateUpdate(
    private val battle: Battle?,
    private val viewModel: BattleViewModel,
    private val quote: TradeSettings,
    private val orders: TradeParams,
    private val interval: CandleInterval,
    private val settings: CurrencyPair
) : Function1<BattleState, BattleState> {
    override fun invoke(state: BattleState): BattleState {
        // With no battle, openRate becomes null and clears any earlier rate.
        val openRate = battle?.openRate
        val marketState = viewModel.tradingService.marketState
        // The market counts as closed from one millisecond after its start up to its end.
        val isWeekend = if (marketState != null) {
            val now = TimeSource.now()
            // With start 1000 and end 5000, now 1000 gives false, 1001 and 4999 give true, and
            // 5000 gives false.
            marketState.start + 1L <= now && now < marketState.end
        } else {
            false
        }
        return state.copy(
            loading = false,
            timeFrame = interval,
            currencyPair = settings,
            typeChart = quote.typeChart,
            isWeekend = isWeekend,
            nextWeekend = viewModel.tradingService.marketState,
            currencyPairs = orders.availablePairs,
            openRate = openRate
        )
    }
}
