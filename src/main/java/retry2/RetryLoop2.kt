/*
 * Fetches the user's rewards through outer.rewardClient and maps them with
 * ProtoSupport.toRewardSummary, retrying only on UNAVAILABLE.
 */
package retry2

import timber.log.Timber
import ads.protocol.UserRewards
import app.referral2.ProtoSupport
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.delay
import kotlin.math.min

class RetryLoop2(
    val outer: UserRepository) {
    suspend operator fun invoke(): Any? {
        var current = 300L
        val maxDelay = 3000L
        var attempt = 0
        while (attempt < Int.MAX_VALUE - 1) {
            try {
                val reward: UserRewards = outer.rewardClient.fetchSessionToken()
                return ProtoSupport.toRewardSummary(reward)
            } catch (e: StatusException) {
                Timber.d(e.localizedMessage)
                // Any other status code is rethrown, wrapped in a Throwable that names the code.
                when (e.status.code) {
                    Status.Code.UNAVAILABLE -> {
                        delay(current)
                        // The delays run 300, 600, 1200, 2400, then 3000 ms for every later retry.
                        current = min((current * 2.0).toLong(), maxDelay)
                        attempt++
                    }
                    else -> throw Throwable("StatusException:${e.status.code}", e)
                }
            }
        }
        // Reached only after the attempt limit is used up; a failure of this final call propagates
        // uncaught.
        val lastResult = outer.rewardClient.fetchSessionToken()
        return ProtoSupport.toRewardSummary(lastResult)
    }
}
