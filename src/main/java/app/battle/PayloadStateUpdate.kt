package app.battle

import app.model3.CandleInterval
import app.tournament5.TradingState

class PayloadStateUpdate(private val payload: CandleInterval, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Any kind other than 0 expects TradingState and also clears its candles.
        return when (kind) {
            0 -> (p1 as BattleState).copy(
                selectedCurrency = payload,
            )
            else -> (p1 as TradingState).copy(
                candles = emptyList(),
                selectedCurrency = payload,
            )
        }
    }
}
