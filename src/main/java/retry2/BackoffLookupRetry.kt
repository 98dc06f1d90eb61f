/*
 * Fetches win and participant counts for one tournament key and packs them into TournamentStats,
 * retrying while the gRPC status is UNAVAILABLE. Each UNAVAILABLE failure is logged, then waited
 * out with a delay that doubles from 300 ms to a 3000 ms ceiling; any other code ends run with a
 * Throwable. A private extension routes the stats request through TournamentClient.
 */
package retry2

import app.model3.TournamentStats
import io.grpc.StatusException
import kotlinx.coroutines.delay
import timber.log.Timber
import io.grpc.Status.Code as StatusCode
import kotlin.math.min

// Looks up the tournament stats for a key, retrying with exponential backoff while the server is unavailable.
class BackoffLookupRetry(
    private val source: TournamentRepository,
    private val key: String,
) {

    val initialDelayMillis: Long = 300L
    val maxDelayMillis: Long = 3000L
    val factor: Double = 2.0
    /**
     * The loop runs Int.MAX_VALUE - 1 passes of up to 3000 ms each, so the fallback call below is
     * reached only after every pass fails.
     */
    val maxRetries: Int = Int.MAX_VALUE - 1

    suspend fun run(): TournamentStats {
        var delayMillis = initialDelayMillis
        repeat(maxRetries) {

            try {
                val resp = source.tournamentClient.getTournamentStatus(key)

                return TournamentStats(resp.winnersNumber, resp.participantsNumber)
            } catch (e: StatusException) {
                Timber.d(e.localizedMessage)
                when (e.status.code) {
                    StatusCode.UNAVAILABLE -> {
                        delay(delayMillis)
                        delayMillis = min((delayMillis * factor).toLong(), maxDelayMillis)
                    }

                    else -> {
                        throw Throwable("StatusException:${e.status.code}", e)
                    }
                }
            }
        }
        val resp = source.tournamentClient.getTournamentStatus(key)
        return TournamentStats(resp.winnersNumber, resp.participantsNumber)
    }
}

// The stats come from the tournament service's TournamentStatus call (TournamentClient's
// performTournamentAction).
private suspend fun app.rpc.TournamentClient.getTournamentStatus(tournamentId: String) = performTournamentAction(tournamentId)
