/*
 * Loads a list through retryWithBackoffLoop on the IO dispatcher, retrying on gRPC UNAVAILABLE
 * with capped doubling delays. It stores each successful result in the trade memory source before
 * returning it.
 */
package retry2

import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class BackoffRetryFetch(private val source: TradingRepository) {
    suspend fun fetch(): List<Any?> {
        val max = 3000L
        var delay = 300L
        val factor = 2.0
        var repeat = 0
        // Retries with a growing delay while the service is UNAVAILABLE; other codes are rethrown.
        while (true) {
            if (repeat < Int.MAX_VALUE - 1) {
                try {
                    val list = withContext(Dispatchers.IO) { retryWithBackoffLoop(source) }
                    // The cache is written only after a successful load, so a failed attempt
                    // leaves the earlier items in place.
                    source.tradeMemorySource.items = list
                    return list
                } catch (se: StatusException) {
                    Timber.d(se.localizedMessage)
                    val status = se.status
                    if (status.code === Status.Code.UNAVAILABLE) {
                        // The wait runs on the caller's context, outside withContext; the delays
                        // go 300, 600, 1200, 2400, then 3000 ms.
                        kotlinx.coroutines.delay(delay)
                        delay = (delay * factor).toLong().coerceAtMost(max)
                        repeat++
                        continue
                    } else {
                        throw Throwable("StatusException:" + status.code, se)
                    }
                }
            } else {
                val list = withContext(Dispatchers.IO) { retryWithBackoffLoop(source) }
                source.tradeMemorySource.items = list
                return list
            }
        }
    }
}
