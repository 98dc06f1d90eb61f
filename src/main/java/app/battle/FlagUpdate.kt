/*
 * Three shared instances transform a BattleState. SET_FLAG sets dataLoading, CLEAR_FLAG clears the
 * deal fields and RESET_FLAG clears dataLoading.
 */
package app.battle

import app.model3.NextWeekend
import app.model3.CurrencyPair
import app.model3.ChartType
import app.model3.CandleInterval

class FlagUpdate(private val kind: Int) : (BattleState) -> BattleState {
    companion object {
        @JvmField
        val SET_FLAG = FlagUpdate(0)
        /**
         * Kind 1 leaves dataLoading untouched. Instead it sets timeLeft to 0, openRate to null and
         * direction to 0.
         */
        @JvmField
        val CLEAR_FLAG = FlagUpdate(1)
        @JvmField
        val RESET_FLAG = FlagUpdate(2)
    }

    override fun invoke(battleState: BattleState): BattleState {
        return when(kind) {
            0 -> {
                battleState.copy(dataLoading = true)
            }
            1 -> battleState.copy(timeLeft = 0, openRate = null, direction = 0)
            else -> {
                // Kind 2, and any kind not matched above, sets dataLoading to false.
                battleState.copy(dataLoading = false)
            }
        }
    }
}
