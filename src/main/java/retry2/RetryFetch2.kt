/*
 * Fetches one user profile by path over gRPC and converts it, retrying only on UNAVAILABLE with a
 * growing delay; any other gRPC status ends the call with a wrapped Throwable.
 */
package retry2

import app.referral2.UserProfile2
import grpc.toUserProfile
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.delay
import timber.log.Timber
import kotlin.math.min

class RetryFetch2(val owner: UserRepository, private val path: String) {
    suspend fun run(): UserProfile2 {
        // So large that the loop in practice only ends on success or on a non-UNAVAILABLE status.
        val maxRetryCount = Int.MAX_VALUE - 1
        val maxWait = 3000L
        var curWait = 300L
        val backOffEntropy: Double = 2.0

        // Retry with exponential backoff while the server is unavailable, then make a last unguarded call.
        for (i in 0 until maxRetryCount) {
            try {
                return toUserProfile(owner.userClient.getUserInfo(path))
            } catch (e: StatusException) {
                Timber.d(
                    e.localizedMessage
                )
                when (e.status.code) {
                    Status.Code.UNAVAILABLE -> {
                        // delay is cancellable, so cancelling the calling coroutine during a wait
                        // stops the retries.
                        delay(curWait)
                    }
                    else -> {
                        throw Throwable("StatusException:${e.status.code}", e)
                    }
                }

            }
            // Reached only after an UNAVAILABLE wait; the delays run 300, 600, 1200 and 2400 ms,
            // then 4800 is capped to 3000 ms and stays there.
            curWait = min((curWait.toDouble() * backOffEntropy).toLong(), maxWait)
        }

        return toUserProfile(owner.userClient.getUserInfo(path))
    }


}
