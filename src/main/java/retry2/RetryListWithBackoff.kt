/*
 * Fetches the user's assets and maps them to PlayerPurchase items, retrying with a doubling delay
 * while the call fails with UNAVAILABLE. Other status codes end the call with a wrapped Throwable
 * that keeps the StatusException as its cause.
 */
package retry2

import im.StatusCode
import io.grpc.StatusException
import kotlinx.coroutines.delay
import timber.log.Timber
import app.grpc.ModelMappers
import kotlin.math.min

// items is captured alongside the repository but not passed to the request
suspend fun retryListWithBackoff(
    purchasesRepository: PurchasesRepository,
    items: List<*>
): List<PlayerPurchase> {
    val maxRetryAttempts = Int.MAX_VALUE - 1  // Maximum number of retry attempts
    val maxDelay = 3000L  // Maximum delay between retries (in ms)
    var currentDelay = 300L
    val multiplier = 2.0

    var attempt = 0
    while (attempt < maxRetryAttempts) {
        try {
            // The mapping runs inside the try, but only a StatusException thrown here triggers a
            // retry.
            return ModelMappers.toOwnedItems(purchasesRepository.userPurchasesClient.fetchAssets())
        } catch (ex: StatusException) {
            Timber.e(ex.localizedMessage)
            when (ex.status.code) {
                StatusCode.UNAVAILABLE -> {
                    delay(currentDelay)
                    currentDelay = min((currentDelay * multiplier).toLong(), maxDelay)
                    attempt++
                }
                else -> {
                    throw Throwable("StatusException:" + ex.status.code, ex)
                }
            }
        }
    }

    // Reached only after the counter hits maxRetryAttempts; no catch guards this last call.
    return ModelMappers.toOwnedItems(purchasesRepository.userPurchasesClient.fetchAssets())
}
