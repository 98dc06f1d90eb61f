/*
 * Sends request.name through tradeClient.sendAuthorized, takes first() of the result and maps it
 * with ModelMappers.toBalance, retrying with a growing delay while gRPC reports UNAVAILABLE. Any
 * other status code becomes a Throwable whose message names the code and whose cause is the
 * original exception.
 */
package retry2

import app.candlesticks.CandlestickUtils
import app.grpc.ModelMappers
import app.model3.Domain
import app.notification.AppUtils
import io.grpc.Status
import io.grpc.StatusException
import timber.log.Timber

object RetryFetchList {
    suspend fun fetch(service: CategoriesRepository, initialRequest: Domain): Any? {
        var request = initialRequest

        val maxDelay = 3_000L
        var currentDelay = 300L
        val factor = 2.0
        val maxAttempts = Int.MAX_VALUE - 1

        // With close to Int.MAX_VALUE attempts, in practice only a success or a non-UNAVAILABLE
        // code ends this loop.
        for (attempt in 0 until maxAttempts) {
            try {
                return ModelMappers.toBalance(service.tradeClient.sendAuthorized(request.name).first())
            } catch (e: StatusException) {
                Timber.d(e.localizedMessage)
                when (e.status.code) {
                    Status.Code.UNAVAILABLE -> {
                        AppUtils.delay(currentDelay)
                        // Increase the delay
                        currentDelay = CandlestickUtils.min((currentDelay * factor).toLong(), maxDelay)
                    }
                    else -> throw Throwable("StatusException:" + e.status.code, e)
                }
            }
        }

        return ModelMappers.toBalance(service.tradeClient.sendAuthorized(request.name).first())
    }
}
