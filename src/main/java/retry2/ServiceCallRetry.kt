/*
 * Sends the query text as the display name through the repository's notifications client and
 * returns nothing on success. It retries with the kotlinx delay while gRPC reports UNAVAILABLE.
 */
package retry2

import app.candlesticks.CandlestickUtils
import kotlinx.coroutines.delay
import timber.log.Timber

class ServiceCallRetry constructor(private val serviceSource: UserRepository, private val queryText: String) {
    // Retries with exponential backoff while the service reports UNAVAILABLE.
    suspend fun run() {

        @Suppress("NAME_SHADOWING")
        var maxDelayMs = 3000L

        @Suppress("NAME_SHADOWING")
        var currentDelayMs = 300L

        @Suppress("NAME_SHADOWING")
        val factor = 2.0

        @Suppress("NAME_SHADOWING")
        val maxRetries = Int.MAX_VALUE - 1
        for (attempt in 0 until maxRetries) {
            @Suppress("TooGenericExceptionCaught")
            try {
                serviceSource.notificationsClient.setDisplayName(queryText)
                return
            } catch (e: io.grpc.StatusException) {
                Timber.d(e.localizedMessage)
                when (e.status.code) {
                    io.grpc.Status.Code.UNAVAILABLE -> {
                        // This suspends without blocking the thread and is cancellable, so
                        // cancelling the coroutine ends the retry loop with CancellationException.
                        delay(currentDelayMs)
                        // 300 * 2.0 gives 600L as the next candidate, which is passed together
                        // with maxDelayMs to CandlestickUtils.min.
                        currentDelayMs = CandlestickUtils.min((currentDelayMs * factor).toLong(), maxDelayMs)
                    }
                    else -> {
                        val statusCode = e.status.code
                        throw Throwable("StatusException:${statusCode}", e)
                    }
                }
            }
        }
        // Runs only after every attempt failed with UNAVAILABLE. An exception here propagates to
        // the caller.
        serviceSource.notificationsClient.setDisplayName(queryText)
    }
}
