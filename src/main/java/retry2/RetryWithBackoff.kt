package retry2

import app.notification.AppUtils
import io.grpc.Status
import io.grpc.StatusException
import kotlin.math.min
import timber.log.Timber

/**
 * Retries only while the server answers UNAVAILABLE. Any other exception escapes at once.
 */
suspend fun UserRepository.retryWithBackoff() {
    var currentDelay = 300L // Initial delay in milliseconds
    val maxDelay = 3000L    // Maximum delay in milliseconds
    val factor = 2.0        // Backoff factor

    for (attempt in 0 until Integer.MAX_VALUE - 1) {
        try {
            rewardClient.sendPresence() // Attempt to call the function
            return // Exit the loop if successful
        } catch (e: StatusException) {
            Timber.d(e.localizedMessage)
            val status = e.status
            if (status.code == Status.Code.UNAVAILABLE) {
                kotlinx.coroutines.delay(currentDelay)
                // Delays run 300, 600, 1200 and 2400 ms, then stay at 3000 ms.
                currentDelay = min((currentDelay * factor).toLong(), maxDelay)
            } else {
                // Any code other than UNAVAILABLE fails at once, with the code in the message.
                throw Throwable("StatusException:" + status.code, e)
            }
        }
    }

    rewardClient.sendPresence()
}
