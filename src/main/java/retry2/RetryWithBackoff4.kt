/*
 * Reads the authorizationState for an instruction through the snapshot's authorization client,
 * retrying after UNAVAILABLE with delays of 300, 600, 1200 and 2400 ms, then 3000 ms each time.
 */
package retry2

import im.StatusCode
import io.grpc.StatusException
import kotlinx.coroutines.delay
import timber.log.Timber
import kotlin.math.min

suspend fun retryWithBackoff4(stateSnapshot: StateSnapshot, instruction: String): String {
    val maxRetryAttempts = Int.MAX_VALUE - 1  // Maximum number of retry attempts
    val maxDelay = 3000L  // Maximum delay between retries (in ms)
    var currentDelay = 300L
    val multiplier = 2.0

    var attempt = 0
    while (attempt < maxRetryAttempts) {
        try {
            return stateSnapshot.authorizationClient.entryState(instruction).authorizationState
        } catch (ex: StatusException) {
            // Every failed call is logged, including the non-retryable ones rethrown below.
            Timber.e(ex.localizedMessage)
            when (ex.status.code) {
                StatusCode.UNAVAILABLE -> {
                    delay(currentDelay)
                    currentDelay = min((currentDelay * multiplier).toLong(), maxDelay)
                    attempt++
                }
                else -> {
                    // The message carries only the status code, and the original exception stays
                    // reachable as the cause.
                    throw Throwable("StatusException:" + ex.status.code, ex)
                }
            }
        }
    }

    return stateSnapshot.authorizationClient.entryState(instruction).authorizationState
}
