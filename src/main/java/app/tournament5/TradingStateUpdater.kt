/*
 * Copies a take-profit and stop-loss pair into a state object and serves as a one-argument update
 * function.
 */
package app.tournament5

import app.ui.OpenDealState
import app.ui.TradingState

class TradingStateUpdater(private val arg1: Int, private val arg2: Int, private val kind: Int) :
    Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            // Kind 0 targets TradingState and any other kind targets OpenDealState; a state of the
            // wrong type throws ClassCastException.
            0 -> {
                return (o as TradingState).copy(takeProfit = arg1, stopLoss = arg2)
            }
            else -> {
                return (o as OpenDealState).copy(takeProfit = arg1, stopLoss = arg2)
            }
        }
    }
}
