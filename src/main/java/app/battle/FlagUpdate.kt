package app.battle

import app.model3.NextWeekend
import app.model3.CurrencyPair
import app.model3.ChartType
import app.model3.CandleInterval

class FlagUpdate(private val kind: Int) : (BattleState) -> BattleState {
    companion object {
        val SET_FLAG = FlagUpdate(0)
        val CLEAR_FLAG = FlagUpdate(1)
        val RESET_FLAG = FlagUpdate(2)
    }

    override fun invoke(battleState: BattleState): BattleState {
        return when(kind) {
            0 -> {
                battleState.copy(isFinished = true)
            }
            // Also resets currentLocale to 0 along with timeLeft and dealResult.
            1 -> battleState.copy(timeLeft = 0, dealResult = null, currentLocale = 0)
            else -> {
                battleState.copy(isLoading = false)
            }
        }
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
