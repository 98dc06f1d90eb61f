/*
 * Fetches profiles for a whole list of keys in one gRPC call and maps each returned item through
 * toUserProfile, with the same UNAVAILABLE-only backoff as the single-profile fetch.
 */
package retry2

import app.referral2.UserProfile2
import grpc.toUserProfile
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.delay
import timber.log.Timber
import kotlin.math.min

class RetryFetchList2(val owner: UserRepository, private val query: List<String>) {
    suspend fun run(): List<UserProfile2> {
        val maxRetryCount = Int.MAX_VALUE - 1
        val maxWait = 3000L
        var curWait = 300L
        val backOffEntropy: Double = 2.0

        // Retry with exponential backoff while the server is unavailable, then make a last unguarded call.
        for (i in 0 until maxRetryCount) {
            try {
                // The batch is retried as a whole; result order follows itemsList, and an empty
                // itemsList yields an empty list.
                return owner.userClient.getUserInfos(query).itemsList.map {
                    toUserProfile(
                        it
                    )
                }
            } catch (e: StatusException) {
                // Logged at debug level before the status is checked, so every failure, retried or
                // not, leaves a log line.
                Timber.d(
                    e.localizedMessage
                )
                when (e.status.code) {
                    Status.Code.UNAVAILABLE -> {
                        delay(curWait)
                    }
                    else -> {
                        throw Throwable("StatusException:${e.status.code}", e)
                    }
                }

            }
            curWait = min((curWait.toDouble() * backOffEntropy).toLong(), maxWait)
        }

        return owner.userClient.getUserInfos(query).itemsList.map { toUserProfile(it) }
    }


}
