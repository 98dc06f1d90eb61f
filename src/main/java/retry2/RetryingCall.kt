/*
 * Sends one deal's score report through the repository's order client, retrying while the server
 * answers UNAVAILABLE; any other status code is rethrown wrapped in a Throwable naming that code.
 */
package retry2

import app.model3.DealItem
import io.grpc.StatusException
import io.grpc.Status.Code as StatusCode
import kotlinx.coroutines.delay
import timber.log.Timber

class RetryingCall(private val client2: TradingRepository,
                   private val request2: DealItem) {

    suspend fun call() {
        val maxAttempts = 2147483646
        val factor = 2.0
        val maxIntervalMillis = 3000L
        var backoffMillis = 300L
        var attempt = 0
        // Retries only while the server reports UNAVAILABLE, with capped exponential backoff
        while (attempt < maxAttempts) {
            try {
                client2.orderClient.reportScore(request2.dealId, request2.slAmount, request2.tpAmount)
                return
            } catch (e: StatusException) {
                Timber.d(e.localizedMessage)
                val status = e.status
                if (status.code != StatusCode.UNAVAILABLE) {
                    throw Throwable("StatusException:" + status.code, e)
                }
                delay(backoffMillis)
                // Doubles the wait and caps it at 3000 ms, so the delays run 300, 600, 1200, 2400
                // and then 3000 ms for every later retry.
                backoffMillis = (backoffMillis * factor).toLong().coerceAtMost(maxIntervalMillis)
            }
            attempt++
        }
        // This call is reached only after the loop's attempts are spent; it has no catch, so a
        // failure here goes straight to the caller.
        client2.orderClient.reportScore(request2.dealId, request2.slAmount, request2.tpAmount)
    }

}
