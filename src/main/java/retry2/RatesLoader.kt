/*
 * Fetches current rates for a set of requested keys and converts each one to a currency pair rate
 * with toPairRate. The retry loop waits between UNAVAILABLE failures, doubling the pause up to
 * 3000 ms. It logs each StatusException message through Timber at error level before deciding
 * whether to retry.
 */
package retry2

import app.candlesticks.RateList
import app.grpc.ModelMappers.Companion.toPairRate
import app.candlesticks.CurrentRate
import app.model3.CurrencyPairRate as PairRate
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.delay
import timber.log.Timber

class RatesLoader(
        private val client: TradingRepository,
        private val requestedIds: Set<String>
) {
    suspend fun load(): List<PairRate> {
        var attempt = 0
        var delayMillis: Long = 300
        val maxDelayMillis: Long = 3000

        // Retries with exponential backoff while the server is unavailable
        while (attempt < Int.MAX_VALUE - 1) {
            try {
                val response = client.candlestickClient.fetchByKeys(requestedIds)
                return response.toRates()
            } catch (ex: StatusException) {
                Timber.e(ex.localizedMessage)
                if (ex.status.code == Status.Code.UNAVAILABLE) {
                    delay(delayMillis)
                    delayMillis = (delayMillis * 2.0).toLong().coerceAtMost(maxDelayMillis)
                    attempt++
                } else {
                    // Any status other than UNAVAILABLE stops retrying. The Throwable's message
                    // carries the status code, for example StatusException:NOT_FOUND, and keeps
                    // the original exception as its cause.
                    throw Throwable("StatusException:" + ex.status.code, ex)
                }
            }
        }
        val response = client.candlestickClient.fetchByKeys(requestedIds)
        return response.toRates()
    }

    private fun RateList.toRates() = ratesList.map { it.toPairRate() }
}

// The rates of the message under the name this file reads.
@Suppress("UNCHECKED_CAST")
private val RateList.ratesList get() = rates as List<CurrentRate>
