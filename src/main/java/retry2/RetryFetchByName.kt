/*
 * Requests a balance for initialHost through baseClient.authorizationClient, suspending between
 * tries while the server reports UNAVAILABLE. Any other gRPC status is rethrown as a Throwable
 * that carries the code and the original exception.
 */
package retry2

import app.candlesticks.CandlestickUtils
import app.notification.AppUtils
import app.referral2.EmptyRequest
import io.grpc.Status.Code as StatusCode
import io.grpc.StatusException
import timber.log.Timber

// Retries the call with exponential backoff while the server reports UNAVAILABLE.
suspend fun retryFetchByName(baseClient: AuthRepository, initialHost: String): EmptyRequest {
    val maxAttempts = Int.MAX_VALUE - 1
    val maxDelay = 3000L

    val backoffFactor = 2.0
    var delay = 300L

    for (attempt in 0 until maxAttempts) {
        try {
            return baseClient.authorizationClient.getBalance(initialHost)
        } catch (e: StatusException) {
            Timber.d(e.localizedMessage)
            when (e.status.code) {
                StatusCode.UNAVAILABLE ->  {
                    kotlinx.coroutines.delay(delay)
                    // The delay is multiplied as a Double and then converted with toLong, so 300
                    // gives 600 and 600 gives 1200. Each product goes to CandlestickUtils.min
                    // together with the 3000 ms limit.
                    delay = CandlestickUtils.min((delay * backoffFactor).toLong(), maxDelay)
                }
                else -> throw Throwable("StatusException:${e.status.code}", e)
            }
        }
    }

    return baseClient.authorizationClient.getBalance(initialHost)
}
