/*
 * Reads whether the notification details for a message category are enabled, using the category's
 * toString() as the key for the notifications client. UNAVAILABLE failures are retried after a
 * pause that doubles from 300 ms up to 3000 ms; other gRPC codes are rethrown wrapped.
 */
package retry2

import app.model3.MessageCategory
import app.notification.AppUtils
import io.grpc.Status
import io.grpc.StatusException
import kotlin.math.min
import timber.log.Timber

suspend fun UserRepository.retryWithBackoffRequest(target: MessageCategory): Boolean {
    var currentDelay = 300L // Initial delay in milliseconds
    val maxDelay = 3000L    // Maximum delay in milliseconds
    val factor = 2.0        // Backoff factor

    for (attempt in 0 until Integer.MAX_VALUE - 1) {
        try {
            return notificationsClient.fetchDetails(target.toString()).isEnabled() // Attempt to call the function
        } catch (e: StatusException) {
            Timber.d(e.localizedMessage)
            val status = e.status
            if (status.code == Status.Code.UNAVAILABLE) {
                kotlinx.coroutines.delay(currentDelay)
                currentDelay = min((currentDelay * factor).toLong(), maxDelay)
            } else {
                // The StatusException stays attached as the cause, and the message carries only
                // the status code.
                throw Throwable("StatusException:" + status.code, e)
            }
        }
    }

    return notificationsClient.fetchDetails(target.toString()).isEnabled()
}
