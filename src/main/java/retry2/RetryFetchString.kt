/*
 * Returns tournamentClient.getTournamentDetails(value) without mapping, retrying while gRPC
 * reports UNAVAILABLE and rethrowing any other status code wrapped in a Throwable.
 */
package retry2

import app.candlesticks.CandlestickUtils
import app.notification.AppUtils
import io.grpc.Status
import io.grpc.StatusException
import timber.log.Timber

object RetryFetchString {
    suspend fun fetch(service: TournamentRepository, value: String): Any? {
        val maxDelay = 3_000L
        var currentDelay = 300L
        val factor = 2.0
        val maxAttempts = Int.MAX_VALUE - 1

        for (attempt in 0 until maxAttempts) {
            try {
                return service.tournamentClient.getTournamentDetails(value)
            } catch (e: StatusException) {
                // Every StatusException is logged at debug level before its code is checked, so
                // failures that are retried also leave a trace.
                Timber.d(e.localizedMessage)
                when (e.status.code) {
                    Status.Code.UNAVAILABLE -> {
                        kotlinx.coroutines.delay(currentDelay)
                        // Increase the delay
                        currentDelay = CandlestickUtils.min((currentDelay * factor).toLong(), maxDelay)
                    }
                    else -> throw Throwable("StatusException:" + e.status.code, e)
                }
            }
        }

        // Reached only after every attempt has failed with UNAVAILABLE, and exceptions from this
        // call are not caught.
        return service.tournamentClient.getTournamentDetails(value)
    }
}
