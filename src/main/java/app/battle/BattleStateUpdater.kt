/*
 * Builds a state update from one candle, and the type picks both the state it updates and whether
 * a missing candle throws. Types 0 and 1 set BattleState's openRate from the candle's current
 * value. Types 2 and 4 copy close, daily low, daily high and change percent into TrendState. Type
 * 3 and all other types set OpenDealState's currentPrice from close.
 */
package app.battle

import app.model3.CandlestickItem
import app.ui.OpenDealState
import app.ui.TrendState
import app.tournament5.copy

class BattleStateUpdater(
    private val state: CandlestickItem?,
    private val type: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> this.updateBattleState(p1 as BattleState)
            1 -> this.updateBattleState(p1 as BattleState)
            2 -> this.updateTrend(p1 as TrendState)
            3 -> this.updateChartPrice(p1 as OpenDealState)
            4 -> this.updateTrend(p1 as TrendState)
            else -> this.updateChartPrice(p1 as OpenDealState)
        }
    }

    private fun updateChartPrice(openDealState: OpenDealState): Any {
        return when (type) {
            // Type 3 throws NullPointerException when the candle is null, while the other types
            // write a null price.
            3 -> openDealState.copy(currentPrice = this.state!!.close)
            else -> openDealState.copy(currentPrice = this.state?.close)
        }
    }

    private fun updateTrend(trendState: TrendState): Any {
        return when (type) {
            2 -> {
                // Type 2 needs a candle and throws without one, while type 4 passes nulls into the
                // trend instead.
                val d1 = this.state!!.close
                val d2 = this.state.dailyLowest
                val d3 = this.state.dailyHighest
                val cp = this.state.changePercent
                trendState.copy(
                    dailyHighest = d3,
                    changePercent = cp,
                    dailyLowest = d2,
                    current = d1
                )
            }

            else -> {
                val d1 = this.state?.close
                val d2 = this.state?.dailyLowest
                val d3 = this.state?.dailyHighest
                trendState.copy(
                    dailyHighest = d3,
                    changePercent = this.state?.changePercent,
                    dailyLowest = d2,
                    current = d1
                )
            }
        }
    }

    private fun updateBattleState(battleState: BattleState): Any {
        return when (type) {
            0 -> {
                // Both branches need a candle. Type 0 stores direction -1, and type 1 stores 1.
                battleState.copy(openRate = this.state!!.current, direction = -1)
            }
            else -> {
                battleState.copy(openRate = this.state!!.current, direction = 1)
            }
        }
    }
}
