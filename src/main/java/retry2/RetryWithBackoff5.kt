/*
 * Loads a page of assets from the user purchases client and maps it, retrying with the same capped
 * backoff while gRPC reports UNAVAILABLE and rethrowing other statuses wrapped in a Throwable.
 */
package retry2

import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.delay
import timber.log.Timber
import mapping.map
import kotlin.math.min

// Retries while the service is unavailable, doubling the wait up to the maximum delay.
private suspend inline fun retryWithBackoff5(
    client: ServiceClient,
    waitForReady: Boolean,
): ItemPageResponse {
    var delay = 300L
    val maxDelay = 3_000L
    val factor = 2.0
    var attempt = 0
    while (attempt < 2147483646) {
        try {
            return client.userPurchasesClient.loadAssets(waitForReady).map()
        }
        catch (e: StatusException) {
            Timber.d(e.localizedMessage)
            when(e.status.code){
                Status.Code.UNAVAILABLE -> {
                    delay(delay)
                    // For example, 2400 * 2.0 = 4800, which min caps to 3000 ms.
                    delay = min((delay * factor).toLong(), maxDelay)
                    attempt++
                }
                else -> throw Throwable("StatusException:${e.status.code}", e)
            }
        }
    }
    // Runs only once the counter reaches its bound; its errors propagate.
    return client.userPurchasesClient.loadAssets(waitForReady).map()
}
