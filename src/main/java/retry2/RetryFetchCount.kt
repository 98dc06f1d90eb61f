/*
 * Returns the number from ticketClient.fetchItems(), or 0 when that result is null, retrying while
 * gRPC reports UNAVAILABLE. CategoriesRepository here is an import alias of UserRepository. Other
 * status codes are rethrown as a Throwable carrying the code and the original exception.
 */
package retry2

import app.candlesticks.CandlestickUtils
import app.notification.AppUtils
import io.grpc.Status
import io.grpc.StatusException
import timber.log.Timber
import retry2.UserRepository as CategoriesRepository

object RetryFetchCount {
    suspend fun fetch(service: CategoriesRepository): Int {
        val maxDelay = 3_000L
        var currentDelay = 300L
        val factor = 2.0
        val maxAttempts = Int.MAX_VALUE - 1

        for (attempt in 0 until maxAttempts) {
            try {
                return service.ticketClient.fetchItems()?.number ?: 0
            } catch (e: StatusException) {
                Timber.d(e.localizedMessage)
                when (e.status.code) {
                    Status.Code.UNAVAILABLE -> {
                        // Suspends 300, 600, 1200 and then 2400 ms on successive retries, after
                        // which the doubled value is checked against the 3000 cap.
                        kotlinx.coroutines.delay(currentDelay)
                        // Increase the delay
                        currentDelay = CandlestickUtils.min((currentDelay * factor).toLong(), maxDelay)
                    }
                    else -> throw Throwable("StatusException:" + e.status.code, e)
                }
            }
        }

        return service.ticketClient.fetchItems()?.number ?: 0
    }
}
