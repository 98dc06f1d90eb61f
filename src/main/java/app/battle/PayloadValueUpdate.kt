package app.battle

import app.model3.ChartType
import app.tournament5.TradingState

class PayloadValueUpdate(private val payload: ChartType, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Kind 0 targets BattleState; any other kind casts p1 to TradingState.
        return when (kind) {
            0 -> (p1 as BattleState).copy(
                chartType = payload,
            )
            else -> (p1 as TradingState).copy(
                chartType = payload,
            )
        }
    }
}
