/*
 * Builds a state update whose target depends on the constructor used. The weekend constructor sets
 * BattleState's weekend flag and next weekend. The TradeParams constructor fills OpenDealState's
 * leverage and amount.
 */
package app.battle

import app.model3.NextWeekend
import app.model3.TradeParams
import app.ui.OpenDealState

class WeekendFlagUpdate : (Any?) -> Any? {
    /**
     * Set to 0 by the weekend constructor and 1 by the TradeParams one, with source holding the
     * matching object.
     */
    private val kind: Int
    private val flag: Boolean
    private val source: Any

    constructor(params: TradeParams, flag: Boolean) {
        kind = 1
        source = params
        this.flag = flag
    }

    constructor(flag: Boolean, weekend: NextWeekend) {
        kind = 0
        this.flag = flag
        source = weekend
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> (p1 as BattleState).copy(
                isWeekend = flag,
                nextWeekend = source as NextWeekend,
            )
            else -> {
                // Takes the last multiplier pair whose second element equals flag and uses its
                // first element as the leverage, or null if none matches. For example, pairs
                // (10,false), (20,true) and (50,true) with flag true give 50.
                val tp = source as TradeParams
                (p1 as OpenDealState).copy(
                    leverage = tp.multipliers.lastOrNull { it.second == flag }?.first,
                    amount = tp.defaultOrderAmount,
                )
            }
        }
    }
}

// The names this file reads: OpenDealState holds the leverage as multiplier and the amount as defaultSum.
private fun OpenDealState.copy(leverage: Int?, amount: Int): OpenDealState =
    OpenDealState(leverage, openDealType, currentPrice, takeProfit, stopLoss, amount, createLoading, lastCandle)
