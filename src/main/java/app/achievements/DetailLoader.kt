package app.achievements

import kotlinx.coroutines.withContext
import app.model3.ReferralStats
import jn.n0_2
import retry2.UserRepository

class DetailLoader(private val dataSource: UserRepository) {
    suspend fun loadDetails(userId: String): ReferralStats {
        // These steps run in order. This call's result is discarded.
        withContext(n0_2.c) { retry2.RetryUntilAvailable(userId) }
        val base =
            withContext(n0_2.c) { dataSource.FetchWithRetry() }
        val (referrerId, isBonus) =
            withContext(n0_2.c) { dataSource.fetchWithBackoff() }
        // referrerId and isActiveBonus from the last call replace the values in base.
        return base.copy(referrerId = referrerId, isActiveBonus = isBonus)
    }
}
