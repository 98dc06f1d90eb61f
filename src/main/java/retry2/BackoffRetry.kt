/*
 * Requests the user's info with a null argument and maps it to UserProfile2, retrying while the
 * gRPC status is UNAVAILABLE. Waits run 300, 600, 1200 and 2400 ms and then stay at 3000 ms; other
 * status codes become a Throwable wrapping the StatusException, and exceptions of other types pass
 * straight out.
 */
package retry2

import app.grpc.toUserProfile2
import app.referral2.UserProfile2
import io.grpc.StatusException
import kotlinx.coroutines.delay
import timber.log.Timber
import rpc.StatusCode
import kotlin.math.min

// Fetches the user profile, retrying with exponential backoff while the server is unavailable.
class BackoffRetry(
    private val source: UserRepository,
) {

    val initialDelayMillis: Long = 300L
    val maxDelayMillis: Long = 3000L
    val factor: Double = 2.0
    val maxRetries: Int = Int.MAX_VALUE - 1

    suspend fun run(): UserProfile2 {
        var delayMillis = initialDelayMillis
        repeat(maxRetries) {

            try {
                return source.userClient.getUserInfo(null).toUserProfile2()
            } catch (e: StatusException) {
                Timber.d(e.localizedMessage)
                when (e.status.code) {
                    StatusCode.UNAVAILABLE -> {
                        delay(delayMillis)
                        delayMillis = min((delayMillis * factor).toLong(), maxDelayMillis)
                    }

                    else -> {
                        throw Throwable("StatusException:${e.status.code}", e)
                    }
                }
            }
        }
        // Reached only when all maxRetries attempts failed with UNAVAILABLE; errors here are not
        // caught.
        return source.userClient.getUserInfo(null).toUserProfile2()
    }
}
