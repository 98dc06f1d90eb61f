/*
 * Builds a user's referral stats from three repository fetches run one after another on the IO
 * dispatcher.
 */
package app.achievements

import kotlinx.coroutines.withContext
import app.model3.ReferralStats
import kotlinx.coroutines.Dispatchers
import retry2.UserRepository

class DetailLoader(private val dataSource: UserRepository) {
    suspend fun loadDetails(userId: String): ReferralStats {
        // The result is unused; this call only has to finish before the next fetch starts.
        withContext(Dispatchers.IO) { retry2.RetryUntilAvailable(dataSource, userId)() }
        val base =
            withContext(Dispatchers.IO) { retry2.FetchWithRetry2(dataSource)() }
        val (referrerId, isBonus) =
            withContext(Dispatchers.IO) { retry2.FetchWithBackoff(dataSource).fetch() }
        return ReferralStats.copy(base, referrerId, null, isBonus, 14)
    }
}
