/*
 * Sets a CandleInterval as timeFrame on BattleState when kind is 0. Any other kind sets it on
 * TradingState and also replaces data with an empty list.
 */
package app.battle

import app.model3.CandleInterval
import app.model3.ChartType
import app.tournament5.TradingState

/**
 * The TradingState branch uses the file-private copy, which passes every unchanged field
 * positionally to the TradingState constructor.
 */
class PayloadStateUpdate(private val payload: CandleInterval, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> (p1 as BattleState).copy(
                timeFrame = payload,
            )
            else -> (p1 as TradingState).copy(
                data = emptyList<Any?>(),
                timeFrame = payload,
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
