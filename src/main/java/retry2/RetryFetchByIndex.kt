/*
 * Fetches the item detail at index and maps it with ModelMappers.toPortfolioItem, retrying while
 * gRPC reports UNAVAILABLE. Any other status code is rethrown as a Throwable carrying the code and
 * the original exception, and exceptions other than StatusException escape unchanged.
 */
package retry2

import app.candlesticks.CandlestickUtils
import app.grpc.ModelMappers
import app.notification.AppUtils
import io.grpc.Status
import io.grpc.StatusException
import timber.log.Timber

object RetryFetchByIndex {
    suspend fun fetch(service: PlayerControl, index: Int): Any? {
        val maxDelay = 3_000L
        var currentDelay = 300L
        val factor = 2.0
        val maxAttempts = Int.MAX_VALUE - 1

        for (attempt in 0 until maxAttempts) {
            try {
                return ModelMappers.toPortfolioItem(service.auctionClient.fetchItemDetail(index))
            } catch (e: StatusException) {
                Timber.d(e.localizedMessage)
                when (e.status.code) {
                    Status.Code.UNAVAILABLE -> {
                        // Waits currentDelay before the next try, after which the delay doubles:
                        // 300 becomes 600, then 1200, then 2400, and the doubled 4800 is passed
                        // with maxDelay 3000 to CandlestickUtils.min.
                        AppUtils.delay(currentDelay)
                        // Increase the delay
                        currentDelay = CandlestickUtils.min((currentDelay * factor).toLong(), maxDelay)
                    }
                    else -> throw Throwable("StatusException:" + e.status.code, e)
                }
            }
        }

        return ModelMappers.toPortfolioItem(service.auctionClient.fetchItemDetail(index))
    }
}
