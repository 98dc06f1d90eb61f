/*
 * Runs queryMatches with the given filters, passing the service name, the country's string form
 * and the sort's label, and retries only on UNAVAILABLE.
 */
package retry2

import io.grpc.Status
import kotlinx.coroutines.delay
import no.Logger
import app.model3.Currency
import app.model3.Domain
import app.model3.LeaderboardSort
import app.query.ItemPage2
import kotlin.math.min

// Retries the query while the server reports UNAVAILABLE, with exponential backoff capped at maxInterval.
suspend fun RetryRequest(
    repo: TournamentRepository,
    service: Domain,
    country: Currency,
    round: Int,
    tournament: List<*>?,
    players: LeaderboardSort?,
    player: String?
): ItemPage2 {
    // The delay starts at 300 ms and doubles after each failure up to 3000 ms: 300, 600, 1200,
    // 2400, 3000.
    var backoff = 300L
    var maxInterval = 3_000L
    var exponential = 2.0
    var maxAttempts = Int.MAX_VALUE - 1


    var retry = 0

    while (retry < maxAttempts) {
        try {

            return repo.statisticsClient.queryMatches(
                service.name,
                country.toString(),
                round,
                tournament,
                players?.label,
                player
            )


        } catch (e: io.grpc.StatusException) {

            Logger.log(e.localizedMessage)

            // Any other status code is wrapped in a Throwable whose message names that code, and
            // the loop ends. Exceptions that are not StatusException are not caught.
            when (e.status.code) {
                Status.Code.UNAVAILABLE -> delay(backoff)
                else -> throw Throwable("StatusException:" + e.status.code, e)
            }

            backoff = min((backoff * exponential), maxInterval.toDouble()).toLong()


            retry++

        }
    }


    // This last call has no try around it, so its failure propagates unchanged.
    return repo.statisticsClient.queryMatches(
        service.name,
        country.toString(),
        round,
        tournament,
        players?.label,
        player
    )
}
