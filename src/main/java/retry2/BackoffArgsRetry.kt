/*
 * Sends a profile update built from three nullable values and maps the reply to UserProfile2,
 * retrying while the gRPC status is UNAVAILABLE. run waits between attempts with a doubling delay,
 * rethrows any other status code wrapped in a Throwable, and makes one final unguarded call once
 * the retry count is used up.
 */
package retry2

import app.grpc.toUserProfile2
import app.referral2.UserProfile2
import io.grpc.StatusException
import kotlinx.coroutines.delay
import timber.log.Timber
import rpc.StatusCode
import kotlin.math.min

// Updates the user profile with three values, retrying with exponential backoff while the server is unavailable.
class BackoffArgsRetry(
    private val source: UserRepository,
    private val argOne: String?,
    private val argTwo: String?,
    private val argThree: String?,
) {

    val initialDelayMillis: Long = 300L
    val maxDelayMillis: Long = 3000L
    val factor: Double = 2.0
    val maxRetries: Int = Int.MAX_VALUE - 1

    suspend fun run(): UserProfile2 {
        var delayMillis = initialDelayMillis
        repeat(maxRetries) {

            try {
                return source.userClient.updateProfile(argOne, argTwo, argThree).toUserProfile2()
            } catch (e: StatusException) {
                Timber.d(e.localizedMessage)
                when (e.status.code) {
                    StatusCode.UNAVAILABLE -> {
                        delay(delayMillis)
                        // Doubles the wait and clamps it, giving 300, 600, 1200 and 2400 ms, then
                        // 3000 ms for every later attempt.
                        delayMillis = min((delayMillis * factor).toLong(), maxDelayMillis)
                    }

                    else -> {
                        throw Throwable("StatusException:${e.status.code}", e)
                    }
                }
            }
        }
        return source.userClient.updateProfile(argOne, argTwo, argThree).toUserProfile2()
    }
}
