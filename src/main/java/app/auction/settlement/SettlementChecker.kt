/*
 * Settles the user's pending rewards and returns true only when every stored entry succeeds, after
 * which a fixed 100.0 compensation is also ordered and checked for a GlobalTournament.
 */
package app.auction.settlement

import animation.MultiHelper
import app.model3.DomainAmount
import app.model3.GlobalTournament
import app.model3.RewardSource
import data.DataRepository as PendingRewardStore
import retry2.AuthRepository
import retry2.UserRepository
import kotlin.coroutines.cancellation.CancellationException

class SettlementChecker(
    private val client: AuthRepository,
    private val repository: PendingRewardStore,
    private val pricer: UserRepository
) {
    suspend fun checkSettled(): Boolean {
        val id = client.preferences.loadStoredToken()
        // A blank stored token returns false before the store is read.
        if (id.isBlank()) return false

        val profit = repository.loadPending()
        if (profit.isEmpty()) return false

        // Each pending entry is credited, removed from the store and confirmed; failures are logged.
        val results = profit.map { token ->
            runCatching {
                // A null from forSlug throws at the !!, which counts that entry as failed.
                val domain = MultiHelper.forSlug(token.domain)!!
                pricer.placeOrder(token.amount, token.type, domain)
                repository.remove(token)
                pricer.checkPremiumStatus(DomainAmount(domain, token.amount))
            }.onFailure { e ->
                if (e is CancellationException) throw e
                timber.log.Timber.e(e)
            }.isSuccess
        }
        // Every entry has been attempted by now; one failure skips the compensation.
        if (results.contains(false)) return false

        pricer.placeOrder(100.0, RewardSource.COMPENSATION, GlobalTournament())
        pricer.checkPremiumStatus(DomainAmount(GlobalTournament(), 100.0))
        return true
    }
}
