/*
 * Fetches the trading configuration from the settings client, retrying after a doubling pause
 * capped at 3000 ms whenever the call fails with UNAVAILABLE.
 */
package retry2

import kotlinx.coroutines.delay
import io.grpc.Status
import io.grpc.StatusException
import kotlin.math.min
import timber.log.Timber
import ads.protocol.TradingConfig

suspend fun TradingRepository.retryWithBackoffSimple(): TradingConfig {
    var currentDelay = 300L // Initial delay in milliseconds
    val maxDelay = 3000L    // Maximum delay in milliseconds
    val factor = 2.0        // Backoff factor

    for (attempt in 0 until Integer.MAX_VALUE - 1) {
        try {
            // Exceptions other than StatusException are not caught here and reach the caller
            // unchanged.
            return settingsClient.fetchStatus() // Attempt to call the function
        } catch (e: StatusException) {
            Timber.d(e.localizedMessage)
            val status = e.status
            if (status.code == Status.Code.UNAVAILABLE) {
                delay(currentDelay)
                // Multiplying before taking the minimum means a 2400 ms pause becomes 4800 and is
                // clipped to 3000.
                currentDelay = min((currentDelay * factor).toLong(), maxDelay)
            } else {
                throw Throwable("StatusException:" + status.code, e)
            }
        }
    }

    return settingsClient.fetchStatus()
}
