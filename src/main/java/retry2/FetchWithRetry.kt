/*
 * Extension on TournamentRepository that fetches tournaments by id and returns their tournament
 * ids. It retries with growing delays while the server reports UNAVAILABLE, and wraps any other
 * gRPC status in a Throwable.
 */
package retry2

import timber.log.Timber
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.delay

// Retries while the service is unavailable, backing off exponentially up to maxDelay.
suspend fun TournamentRepository.fetchWithRetry(vararg tournamentIds: String): List<String> {
    var currentDelay = 300L
    val maxDelay = 3000L
    val factor = 2.0

    repeat(Int.MAX_VALUE -1) {
        try {
            val response = tournamentClient.getTournamentsById(arrayOf(*tournamentIds))
            return response.itemsList.map { it.tournamentId }
        } catch (e: StatusException) {
            Timber.e(e.localizedMessage)
            when (e.status.code) {
                Status.Code.UNAVAILABLE -> {
                    delay(currentDelay)

                    // Delays run 300, 600, 1200, 2400 ms, then stay at 3000 because 4800 is
                    // capped.
                    currentDelay =
                        (currentDelay * factor).toLong().coerceAtMost(maxDelay)
                }
                else -> throw Throwable(message = "StatusException:${e.status.code}", cause = e)
            }
        }

    }
    // Reached only if every looped attempt ends UNAVAILABLE; exceptions from this last call are
    // not caught.
    val mappedTournamentIds = tournamentClient.getTournamentsById(arrayOf(*tournamentIds)).itemsList.map { it.tournamentId }
    return mappedTournamentIds
}
