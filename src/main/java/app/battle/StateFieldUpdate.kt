package app.battle

import app.model3.BattleAmount
import app.model3.BattleHolder
import app.model3.BattleRank

class StateFieldUpdate(
    private val source: BattleHolder,
    private val kind: Int
) : Function1<BattleState, BattleState> {
    // Kind 0 takes the bet from the source, any other kind takes the result.
    fun update(state: BattleState): BattleState = when (kind) {
        0 -> {
            // The amount is narrowed with toInt, and a source that is not a BattleAmount throws
            // ClassCastException.
            val amount = (source as BattleAmount).amount.toInt()
            state.copy(bet = amount)
        }
        else -> {
            val rank = (source as BattleRank).rank
            state.copy(result = rank)
        }
    }

    /**
     * Both branches call update, which does its own kind dispatch.
     */
    override fun invoke(state: BattleState): BattleState = when (kind) {
        0 -> update(state)
        else -> update(state)
    }
}
