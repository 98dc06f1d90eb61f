/*
 * Fetches statistics for a query and a domain's name through the repository's statistic client,
 * maps the reply with ModelMappers.toStatsResult, and repeats the request while gRPC reports
 * UNAVAILABLE. Each retry waits currentDelayMs through AppUtils.delay and then grows that delay by
 * factor. Any other status code ends the loop with a plain Throwable.
 */
package retry2

import app.candlesticks.CandlestickUtils
import app.notification.AppUtils
import timber.log.Timber

class ProductFetchRetry constructor(
    private val serviceSource: UserRepository,
    private val querySource: String,
    private val tokenSource: app.model3.Domain
) {
    // Retries with exponential backoff while the service reports UNAVAILABLE.
    suspend fun fetch(): app.candlesticks.StatsResult {

        @Suppress("NAME_SHADOWING")
        var maxDelayMs = 3000L

        @Suppress("NAME_SHADOWING")
        var currentDelayMs = 300L

        @Suppress("NAME_SHADOWING")
        val factor = 2.0

        // With Int.MAX_VALUE - 1 attempts the loop is practically endless. The call after it runs
        // only if every attempt hit UNAVAILABLE, and its own failure is not caught.
        @Suppress("NAME_SHADOWING")
        val maxRetries = Int.MAX_VALUE - 1
        for (attempt in 0 until maxRetries) {
            @Suppress("TooGenericExceptionCaught")
            try {
                val response: ads.protocol.StatsBundle = serviceSource.userStatisticClient.sendRequest(
                    querySource, tokenSource.name
                )
                return app.grpc.ModelMappers.toStatsResult(response)
            } catch (e: io.grpc.StatusException) {
                Timber.d(e.localizedMessage)
                when (e.status.code) {
                    io.grpc.Status.Code.UNAVAILABLE -> {
                        AppUtils.delay(currentDelayMs)
                        // Starting from 300, the product is 600.0, truncated to 600L. That product
                        // and maxDelayMs both go to CandlestickUtils.min.
                        currentDelayMs = CandlestickUtils.min((currentDelayMs * factor).toLong(), maxDelayMs)
                    }
                    else -> {
                        val statusCode = e.status.code
                        throw Throwable("StatusException:${statusCode}", e)
                    }
                }
            }
        }
        val response = serviceSource.userStatisticClient.sendRequest(
            querySource, tokenSource.name
        )
        return app.grpc.ModelMappers.toStatsResult(response)
    }
}
