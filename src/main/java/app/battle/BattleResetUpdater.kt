/*
 * Sets a new currency pair on one of three screen states and serves as a state-flow update
 * function, as in uiState.update(BattleResetUpdater(deal, 0)). The type given at construction
 * decides which state the input is cast to.
 */
package app.battle

import app.tournament5.TradingState as BattleStateTrading
import app.tournament5.copy
import app.model3.CurrencyPair
import app.ui.TrendState

class BattleResetUpdater(
    private val value: CurrencyPair?,
    private val type: Int
) : Function1<Any?, Any?> {

    /**
     * The input is cast by type, so a state of another kind throws ClassCastException. Every type
     * other than 0 and 1 goes to TrendState.
     */
    override fun invoke(p1: Any?): Any {
        return when (type) {
            0 -> {
                val state = p1 as BattleState
                state.copy(
                    currencyPair = value
                )
            }
            // Type 1 also empties the chart data through the private copy below, so the old pair's
            // candles are not kept.
            1 -> {
                val state = p1 as BattleStateTrading
                state.copy(
                    deals = emptyList(),
                    currencyPair = value
                )
            }
            else -> {
                val state = p1 as TrendState
                state.copy(
                    currencyPair = value
                )
            }
        }
    }

}

/**
 * The trading screen's chart state (app.tournament5.TradingState) keeps the candles of the chart in
 * data: the pair switch drops them there.
 */
private fun BattleStateTrading.copy(deals: List<Any?>, currencyPair: CurrencyPair?): BattleStateTrading =
    copy(data = deals, currencyPair = currencyPair)
