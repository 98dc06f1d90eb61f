/*
 * Loads candlesticks for one currency pair and interval from the candlestick client. It retries
 * with growing delays while the gRPC status is UNAVAILABLE. Each successful response is mapped to
 * candle items by ModelMappers and returned. Any other status code ends the call with a wrapped
 * Throwable.
 */
package retry2

import app.grpc.ModelMappers
import timber.log.Timber
import app.model3.CandleInterval
import app.model3.CandlestickItem
import app.model3.CurrencyPair
import app.referral2.toCurrencyPairSummary
import io.grpc.Status
import io.grpc.StatusException
import kotlin.math.min
import kotlinx.coroutines.delay

class CandlestickFetcher(
    private val source: TradingRepository,
    private val request: CandleInterval,
    private val params: CurrencyPair,
    private val maxRetries: Int,
    private val pageLimit: Int?,
) {
    suspend fun fetch(): List<CandlestickItem> {
        // The attempt cap sits one below Int.MAX_VALUE, so attempt += 1 cannot overflow before the
        // loop ends.
        val maxAttempts = Integer.MAX_VALUE - 1
        var attempt = 0
        var backoffMs = 300L
        val maxBackoffMs = 3000L

        // Retries with exponential backoff only while the server reports UNAVAILABLE.
        while (attempt < maxAttempts) {
            try {
                val result =
                    source.candlestickClient.submitMatchResult(
                        request.getCode(),
                        params.toCurrencyPairSummary(),
                        maxRetries,
                        pageLimit,
                    )
                return result.candlesticksList.map { proto ->
                    ModelMappers.toCandle(proto, params, request).also { candle ->
                        Timber.d("Candlestick color: ${candle.Close < candle.Open}")
                    }
                }
            } catch (error: StatusException) {
                Timber.e(error.localizedMessage)
                if (error.status.getCode() != Status.Code.UNAVAILABLE) {
                    // Any code other than UNAVAILABLE stops retrying, and the original
                    // StatusException is kept as the cause.
                    throw Throwable("StatusException:${error.status.getCode()}", error)
                }
                delay(backoffMs)
                // Delays run 300, 600, 1200 and 2400 ms, then stay at 3000 ms, because min caps
                // the doubled 4800 at maxBackoffMs.
                backoffMs = min((backoffMs * 2.0).toLong(), maxBackoffMs)
                attempt += 1
            }
        }

        return source.candlestickClient.submitMatchResult(
            request.getCode(),
            params.toCurrencyPairSummary(),
            maxRetries,
            pageLimit,
        ).candlesticksList.map { proto ->
            ModelMappers.toCandle(proto, params, request).also { candle ->
                Timber.d("Candlestick color: ${candle.Close < candle.Open}")
            }
        }
    }
}
