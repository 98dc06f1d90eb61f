package retry2

import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * Runs [block], retrying with exponential backoff while the server reports
 * [Status.Code.UNAVAILABLE]. Any other gRPC status is rethrown wrapped in a [Throwable].
 * The last attempt is not guarded.
 */
suspend inline fun <T> retry(
    times: Int = Int.MAX_VALUE,
    initialDelay: Long = 300,
    maxDelay: Long = 3000,
    factor: Double = 2.0,
    block: () -> T
): T {
    var currentDelay = initialDelay
    // Runs times - 1 guarded attempts. If times is 1 or less, none run and block is called once
    // below.
    repeat(times - 1) {
        try {
            return block()
        } catch (error: StatusException) {
            Timber.w(error.localizedMessage)
            val status = error.status

            // retry only while the server is unavailable
            if (status.code != Status.Code.UNAVAILABLE) {
                throw Throwable("StatusException:${status.code}", error)
            }
        }
        delay(currentDelay)
        // With the defaults, delays go 300, 600, 1200, 2400, then stay at 3000.
        currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
    }
    // Exceptions from the final attempt propagate unwrapped.
    return block()
}
