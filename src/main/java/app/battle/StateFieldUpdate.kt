/*
 * Reducers that copy one value from a BattleHolder into BattleState, where the kind picks the
 * field; the copy extension rebuilds the state and carries every other field over from the current
 * one.
 */
package app.battle

import app.model3.BattleAmount
import app.model3.BattleHolder
import app.model3.BattleRank
import app.model3.CandleInterval
import app.model3.ChartType
import app.model3.CurrencyPair
import app.model3.NextWeekend

class StateFieldUpdate(
    private val source: BattleHolder,
    private val kind: Int
) : Function1<BattleState, BattleState> {
    // Kind 0 takes the battle's running result from the source, any other kind its seconds left.
    fun update(state: BattleState): BattleState = when (kind) {
        0 -> {
            // The cast throws ClassCastException unless kind 0 comes with a BattleAmount, and
            // toInt narrows the amount to fit the Int result field.
            val amount = (source as BattleAmount).amount.toInt()
            state.copy(result = amount)
        }
        else -> {
            // Any non-zero kind needs a BattleRank source, and its rank becomes timeLeft.
            val rank = (source as BattleRank).rank
            state.copy(timeLeft = rank)
        }
    }

    /**
     * Both branches call update, which checks the kind again, so the outer when does not change
     * the outcome.
     */
    override fun invoke(state: BattleState): BattleState = when (kind) {
        0 -> update(state)
        else -> update(state)
    }
}

/**
 * The copy of the data class BattleState, for the reducers that call it with named arguments.
 */
fun BattleState.copy(
    dataLoading: Boolean = this.dataLoading,
    loading: Boolean = this.loading,
    initBalance: Double = this.initBalance,
    currentBalance: Double = this.currentBalance,
    winnerPercent: Float = this.winnerPercent,
    bet: Int = this.bet,
    result: Int = this.result,
    timeFrame: CandleInterval? = this.timeFrame,
    currencyPair: CurrencyPair? = this.currencyPair,
    typeChart: ChartType? = this.typeChart,
    isWeekend: Boolean = this.isWeekend,
    nextWeekend: NextWeekend? = this.nextWeekend,
    currencyPairs: List<*>? = this.currencyPairs,
    openRate: Double? = this.openRate,
    direction: Int = this.direction,
    timeLeft: Int = this.timeLeft,
): BattleState = BattleState(dataLoading, loading, initBalance, currentBalance, winnerPercent, bet, result, timeFrame, currencyPair, typeChart, isWeekend, nextWeekend, currencyPairs, openRate, direction, timeLeft)
