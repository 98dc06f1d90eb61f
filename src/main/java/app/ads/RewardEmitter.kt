/*
 * Credits a video reward through the user repository and, if that call throws, hands the same
 * amount to the event sink instead.
 */
package app.ads

import app.model3.DomainAmount
import app.model3.DomainTypeAmount
import app.model3.GlobalTournament
import app.model3.RewardSource
import data.DataRepository as EventSink
import retry2.UserRepository

class RewardEmitter(
    private val listener: UserRepository,
    private val currentTournament: EventSink
) {

    suspend fun emitAmount(v:Double):Double{
            val result = runCatching {
                listener.placeOrder(v, RewardSource.VIDEO, GlobalTournament())
            }
            // Exactly one branch runs; the amount is returned unchanged whether it was credited or
            // queued.
            if (result.isSuccess) {
                listener.checkPremiumStatus(DomainAmount(GlobalTournament(), v))
            }
            if (result.isFailure) {
                currentTournament.dispatch(DomainTypeAmount(v, RewardSource.VIDEO, GlobalTournament()))
            }
            return v
        }
    }
