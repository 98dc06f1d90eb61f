/*
 * Calls createOrder and retries it with exponential backoff while the gRPC status is UNAVAILABLE,
 * returning the first Deal it gets. Any other status code is rethrown wrapped in a Throwable, and
 * exceptions other than StatusException pass through untouched.
 */
package retry2

import im.StatusCode
import io.grpc.StatusException
import kotlinx.coroutines.delay
import timber.log.Timber
import app.query.Deal
import kotlin.math.min

suspend fun fetchRetryWithBackoff(
    apiStub: ApiStub,
    bidUnits: String,
    arena: String,
    gradeTime: String,
    maxRetries: Long,
    retryDelay: Int,
    retryDelayMultiplier: Long,
    maxTotalDuration: Long
): Deal {
    val maxRetryAttempts = Int.MAX_VALUE - 1  // Maximum number of retry attempts
    val maxDelay = 3000L  // Maximum delay between retries (in ms)
    var currentDelay = 300L
    val multiplier = 2.0

    var attempt = 0
    while (attempt < maxRetryAttempts) {
        try {
            // The maxRetries, retryDelay, retryDelayMultiplier and maxTotalDuration arguments are
            // only forwarded to createOrder; they do not shape this loop.
            return apiStub.tournamentOrderClient.createOrder(bidUnits, arena, gradeTime, maxRetries, retryDelay, retryDelayMultiplier, maxTotalDuration)
        } catch (ex: StatusException) {
            Timber.e(ex.localizedMessage)
            when (ex.status.code) {
                StatusCode.UNAVAILABLE -> {
                    delay(currentDelay)
                    // Delays run 300, 600, 1200 and 2400 ms, then stay capped at 3000 ms.
                    currentDelay = min((currentDelay * multiplier).toLong(), maxDelay)
                    attempt++
                }
                else -> {
                    throw Throwable("StatusException:" + ex.status.code, ex)
                }
            }
        }
    }

    return apiStub.tournamentOrderClient.createOrder(bidUnits, arena, gradeTime, maxRetries, retryDelay, retryDelayMultiplier, maxTotalDuration)
}
