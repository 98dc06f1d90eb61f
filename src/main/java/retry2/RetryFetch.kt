/*
 * Fetches a session through baseClient.marketClient, waiting and retrying while the server reports
 * UNAVAILABLE, then maps the response into a CategoryList with ModelMappers.toCategoryList. The
 * retrying lives in fetchWithRetry, whose only state is the delay it recomputes after each
 * failure.
 */
package retry2

import app.candlesticks.CandlestickUtils
import app.grpc.ModelMappers
import app.notification.AppUtils
import app.proto.ItemListResponse
import status.StatusCode
import io.grpc.StatusException
import timber.log.Timber

/**
 * Mapping runs only once a response arrives, so errors from the retries reach the caller unmapped.
 */
suspend fun retryFetch(baseClient: ServiceClient): CategoryList {
    return ModelMappers.toCategoryList(fetchWithRetry(baseClient))
}

// Retries the call with exponential backoff while the server reports UNAVAILABLE.
private suspend fun fetchWithRetry(baseClient: ServiceClient): ItemListResponse {
    val maxAttempts = Int.MAX_VALUE - 1
    val maxDelay = 3000L

    val backoffFactor = 2.0
    var delay = 300L

    for (attempt in 0 until maxAttempts) {
        try {
            return baseClient.marketClient.fetchSession()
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

    // This last try sits outside any catch, so its exception propagates unchanged.
    return baseClient.marketClient.fetchSession()
}
