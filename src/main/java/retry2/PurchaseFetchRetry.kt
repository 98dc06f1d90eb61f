/*
 * Requests a batch session from the order client using the tournament types, locale, optional page
 * size, region and deal status code, and returns the ItemList unchanged. The request repeats while
 * gRPC reports UNAVAILABLE. Waits go through AppUtils.delay and grow by factor after each one, and
 * any other status code is rethrown.
 */
package retry2

import app.candlesticks.CandlestickUtils
import app.notification.AppUtils
import app.query.ItemList
import timber.log.Timber

class PurchaseFetchRetry constructor(
    private val client: ApiStub,
    private val productIdsSource: app.model3.TournamentTypes,
    private val authTokenSource: app.model3.DealStatus,
    private val locale: String,
    private val pageSizeSource: Int?,
    private val regionSource: String
) {
    // Retries with exponential backoff while the service reports UNAVAILABLE.
    suspend fun fetch(): ItemList {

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
                // Only io.grpc.StatusException is caught, so any other exception from this call
                // leaves fetch at once with no retry.
                return client.orderClient.requestBatchSession(
                    productIdsSource.types,
                    locale,
                    pageSizeSource,
                    regionSource,
                    authTokenSource.code
                )
            } catch (e: io.grpc.StatusException) {
                Timber.d(e.localizedMessage)
                when (e.status.code) {
                    io.grpc.Status.Code.UNAVAILABLE -> {
                        AppUtils.delay(currentDelayMs)
                        currentDelayMs = CandlestickUtils.min((currentDelayMs * factor).toLong(), maxDelayMs)
                    }
                    else -> {
                        val statusCode = e.status.code
                        // The message carries the code, for example "StatusException:NOT_FOUND",
                        // and e stays attached as the cause for callers that need the full status.
                        throw Throwable("StatusException:${statusCode}", e)
                    }
                }
            }
        }
        return client.orderClient.requestBatchSession(
            productIdsSource.types,
            locale,
            pageSizeSource,
            regionSource,
            authTokenSource.code
        )
    }
}
