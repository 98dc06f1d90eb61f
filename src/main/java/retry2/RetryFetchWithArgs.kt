/*
 * Logs in through baseClient.premiumClient with initialHost and initialPath, retrying on
 * UNAVAILABLE after a pause from AppUtils.delay. The pause starts at 300 ms and is recomputed
 * after each failure.
 */
package retry2

import app.candlesticks.CandlestickUtils
import app.notification.AppUtils
import ads.protocol.TokenMessage
import status.StatusCode
import io.grpc.StatusException
import timber.log.Timber

// Retries the call with exponential backoff while the server reports UNAVAILABLE.
suspend fun retryFetchWithArgs(baseClient: UserRepository, initialHost: String, initialPath: String): TokenMessage {
    val maxAttempts = Int.MAX_VALUE - 1
    val maxDelay = 3000L

    val backoffFactor = 2.0
    var delay = 300L

    // Up to Int.MAX_VALUE - 1 tries happen here. Only StatusException is caught, so any other
    // exception leaves at once.
    for (attempt in 0 until maxAttempts) {
        try {
            return baseClient.premiumClient.login(initialHost,initialPath)
        } catch (e: StatusException) {
            Timber.d(e.localizedMessage)
            when (e.status.code) {
                StatusCode.UNAVAILABLE ->  {
                    AppUtils.delay(delay)
                    delay = CandlestickUtils.coerceAtMost((delay * backoffFactor).toLong(), maxDelay)
                }
                else -> throw Throwable("StatusException:${e.status.code}", e)
            }
        }
    }

    // Reached only after the loop runs out, and this try is not caught.
    return baseClient.premiumClient.login(initialHost, initialPath)
}
