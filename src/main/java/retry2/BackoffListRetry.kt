/*
 * Fetches all tournament types, maps each to Tournament, and retries while the gRPC status is
 * UNAVAILABLE. run waits with a doubling delay capped at maxDelayMillis, wraps any other status
 * code in a Throwable carrying the code and the original exception, and after maxRetries failed
 * attempts makes one last call whose errors propagate.
 */
package retry2

import app.grpc.ModelMappers.Companion.toTournament
import tournament.api.TournamentMessage
import app.model3.Tournament
import io.grpc.StatusException
import kotlinx.coroutines.delay
import timber.log.Timber
import io.grpc.Status.Code as StatusCode
import kotlin.math.min

// Loads a list of tournaments, retrying with exponential backoff while the server is unavailable.
class BackoffListRetry(
    private val source: TournamentRepository,
) {

    val initialDelayMillis: Long = 300L
    val maxDelayMillis: Long = 3000L
    val factor: Double = 2.0
    val maxRetries: Int = Int.MAX_VALUE - 1

    suspend fun run(): List<Tournament> {
        var delayMillis = initialDelayMillis
        repeat(maxRetries) {

            try {
                // Each element is cast to TournamentMessage; a failed cast throws
                // ClassCastException, which the StatusException handler does not catch.
                return source.tournamentClient.getAllTournamentTypes().map { (it as TournamentMessage).toTournament() }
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
        return source.tournamentClient.getAllTournamentTypes().map { (it as TournamentMessage).toTournament() }
    }
}
