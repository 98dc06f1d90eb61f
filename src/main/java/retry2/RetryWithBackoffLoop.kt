package retry2

import io.grpc.Status.Code as StatusCode
import io.grpc.StatusException
import kotlinx.coroutines.delay
import timber.log.Timber
import app.grpc.ModelMappers
import kotlin.math.min

suspend fun retryWithBackoffLoop(
    apiStub: TradingRepository
): List<app.model3.CurrencyPair> {
    val maxRetryAttempts = Int.MAX_VALUE - 1  // Maximum number of retry attempts
    val maxDelay = 3000L  // Maximum delay between retries (in ms)
    var currentDelay = 300L
    val multiplier = 2.0

    var attempt = 0
    while (attempt < maxRetryAttempts) {
        try {
            return ModelMappers.toCurrencyPairs(apiStub.candlestickClient.fetchPlayerState())
        } catch (ex: StatusException) {
            // Every StatusException is logged, including those that will be retried.
            Timber.e(ex.localizedMessage)
            when (ex.status.code) {
                // Only UNAVAILABLE is retried. Other codes are rethrown wrapped in a Throwable.
                StatusCode.UNAVAILABLE -> {
                    delay(currentDelay)
                    // The cap is hit on the fifth wait: 2400 doubled is 4800, limited to 3000 ms.
                    currentDelay = min((currentDelay * multiplier).toLong(), maxDelay)
                    attempt++
                }
                else -> {
                    throw Throwable("StatusException:" + ex.status.code, ex)
                }
            }
        }
    }

    return ModelMappers.toCurrencyPairs(apiStub.candlestickClient.fetchPlayerState())
}

// The pair list's mapper (a member extension of ModelMappers) in the call form this file makes.
private fun ModelMappers.Companion.toCurrencyPairs(list: app.candlesticks.CurrencyList) = with(ModelMappers) { list.toCurrencyPairs() }
