/*
 * Sets a ChartType as typeChart on BattleState when kind is 0 and on TradingState for every other
 * kind, leaving all other fields unchanged.
 */
package app.battle

import app.model3.ChartType
import app.model3.CandleInterval
import app.tournament5.TradingState

class PayloadValueUpdate(private val payload: ChartType, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The TradingState branch relies on the file-private copy, which rebuilds the state
        // through its constructor with only typeChart replaced.
        return when (kind) {
            0 -> (p1 as BattleState).copy(
                typeChart = payload,
            )
            else -> (p1 as TradingState).copy(
                typeChart = payload,
            )
        }
    }
}

/**
 * The copy of TradingState for the fields this update sets.
 */
private fun TradingState.copy(
    data: List<*>? = this.data,
    timeFrame: CandleInterval? = this.timeFrame,
    typeChart: ChartType? = this.typeChart,
): TradingState = TradingState(dataLoading, data, tradingPanel, timeFrame, currencyPair, typeChart, dailyPrice, isWeekend, nextWeekend, multipliersList, currencyPairs, domain, dealItemForClosing, openRate, needPremium)
