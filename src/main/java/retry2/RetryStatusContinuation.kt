/*
 * Submits the deal's id through orderClient.submitLoginRequest. While the call reports UNAVAILABLE
 * it retries with the same capped backoff as the category fetch, and it rethrows any other gRPC
 * status wrapped in a Throwable.
 */
package retry2

import timber.log.Timber
import app.model3.DealItem
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.delay

suspend fun TradingRepository.retryStatus(order: DealItem) {
    val start = 300L
    val end = 3000L
    val mult = 2.0
    val count = Int.MAX_VALUE - 1

    var current = start

    // Retries only while the server is unavailable, backing off exponentially up to [end]
    repeat(count) {
        try {
            orderClient.submitLoginRequest(order.dealId)
            // Returns from retryStatus itself on the first call that does not throw.
            return
        } catch (e: StatusException) {
            Timber.d(e.localizedMessage)
            when (e.status.code) {

                Status.Code.UNAVAILABLE -> delay(current)
                else -> throw Throwable("StatusException:${e.status.code}", e)
            }

            current = minOf((current * mult).toLong(), end)
        }
    }
    orderClient.submitLoginRequest(order.dealId)
}
