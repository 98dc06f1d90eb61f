/*
 * Sends a tournament request for one fixed key, retrying on gRPC UNAVAILABLE with capped
 * exponential backoff, and returns the first successful TournamentResponse.
 */
package retry2

import tournament.api.TournamentResponse
import io.grpc.Status
import io.grpc.StatusException
import timber.log.Timber

class BackoffRetryCall(private val source: TournamentRepository, private val key: String) {
    suspend fun call(): TournamentResponse {
        val max = 3000L
        var delay = 300L
        val factor = 2.0
        var repeat = 0
        // Retries with a growing delay while the service is UNAVAILABLE; other codes are rethrown.
        while (true) {
            if (repeat < Int.MAX_VALUE - 1) {
                try {
                    val response = source.tournamentClient.sendTournamentRequest(key)
                    return response
                } catch (se: StatusException) {
                    Timber.d(se.localizedMessage)
                    val status = se.status
                    if (status.code === Status.Code.UNAVAILABLE) {
                        kotlinx.coroutines.delay(delay)
                        // The delay doubles after each retry and is capped at 3000 ms: 300, 600,
                        // 1200, 2400, 3000, 3000.
                        delay = (delay * factor).toLong().coerceAtMost(max)
                        repeat++
                        continue
                    } else {
                        // Any other status is wrapped in a plain Throwable whose message carries
                        // the code, with the original exception as cause.
                        throw Throwable("StatusException:" + status.code, se)
                    }
                }
            } else {
                // After Int.MAX_VALUE - 1 retries, a last unguarded attempt runs, so its
                // exceptions propagate unchanged.
                val response = source.tournamentClient.sendTournamentRequest(key)
                return response
            }
        }
    }
}
