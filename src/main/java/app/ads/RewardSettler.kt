/*
 * Turns a closed battle's open and close rates into a profit or loss and reports it to the role
 * handler; unless the win flag is set, a nonzero result is also booked through the user repository
 * or, if that fails, the event sink.
 */
package app.ads

import app.model3.Battle
import app.model3.BattleAmount
import app.model3.BattleProfitAmount
import app.model3.DomainAmount
import app.model3.DomainTypeAmount
import app.model3.GlobalTournament
import app.model3.RewardSource
import app.state2.ListenerHolder
import data.DataRepository as EventSink
import dorvaren.ui.MultiRoleHandler
import retry2.UserRepository

class RewardSettler(
        private val listener: UserRepository,
    private val dispatcher: MultiRoleHandler,
    private val currentTournament: EventSink
) {
    suspend fun settleReward(action: Battle, win: Boolean): Double {
        // A battle with no close rate settles to 0.0 and reports nothing.
        val closeRate = action.closeRate ?: return 0.0
        val rateDiff = closeRate - action.openRate
        val sideBought = action.direction
        // A direction of zero never wins, so any rate move then counts as a loss; for example open
        // 1.0, close 1.2, direction 1, bet 10 and victoryPercent 0.8 give 8.0.
        val won = (rateDiff > 0 && sideBought > 0) || (rateDiff < 0 && sideBought < 0)
        val drawn = closeRate == action.openRate
        val pnl = when {
            won -> (action.bet * action.victoryPercent).toDouble()
            drawn -> 0.0
            else -> -action.bet.toDouble()
        }
        if (win) {
            dispatcher.collect(BattleAmount(action, pnl))
            return pnl
        }
        // Сбрасываем слушателя, сохранённого в обработчике.
        (dispatcher.payload as ListenerHolder).tournament = null
        dispatcher.collect(BattleProfitAmount(action, pnl))
        if (pnl != 0.0) {
            val result = runCatching {
                listener.placeOrder(pnl, RewardSource.BATTLE, GlobalTournament())
            }
            if (result.isFailure) {
                currentTournament.dispatch(DomainTypeAmount(pnl, RewardSource.BATTLE, GlobalTournament()))
            }
            if (result.isSuccess) {
                listener.checkPremiumStatus(DomainAmount(GlobalTournament(), pnl))
            }
        }
        return pnl
    }
}
