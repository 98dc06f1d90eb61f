/*
 * Runs the repository's retry-with-backoff step on the IO dispatcher, then checks premium status
 * for the reward amount as a Double in a GlobalTournament; TICKET rewards trigger a second check
 * with Start.instance.
 */
package app.coroutine4

import app.model3.DailyReward
import app.model3.GlobalTournament
import app.model3.DomainAmount
import app.model3.RewardType
import app.model3.Start
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retry2.retryWithBackoff
import retry2.UserRepository

class TicketPurchaser(private val service: UserRepository) {
    suspend fun purchaseTicket(item: DailyReward) {
        withContext(Dispatchers.IO) { service.retryWithBackoff() }

        val domain = DomainAmount(GlobalTournament(), item.reward.amount.toDouble())
        service.checkPremiumStatus(domain)

        if (item.reward.type == RewardType.TICKET) service.checkPremiumStatus(Start.instance)
    }
}
