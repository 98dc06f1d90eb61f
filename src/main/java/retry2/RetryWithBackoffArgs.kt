/*
 * Queries tournaments through the repository's tournament client with the four given filters,
 * retrying while the server answers UNAVAILABLE and pausing longer after each failure. A response
 * is returned as soon as one call succeeds; any other gRPC status ends the call with a wrapped
 * Throwable.
 */
package retry2

import app.notification.AppUtils
import io.grpc.Status
import io.grpc.StatusException
import kotlin.math.min
import timber.log.Timber
import tournament.api.TournamentResponse

suspend fun TournamentRepository.retryWithBackoffArgs(
    code: String,
    status: Boolean,
    level: Int,
    pattern: String,
): TournamentResponse {
    var currentDelay = 300L // Initial delay in milliseconds
    val maxDelay = 3000L    // Maximum delay in milliseconds
    val factor = 2.0        // Backoff factor

    for (attempt in 0 until Integer.MAX_VALUE - 1) {
        try {
            return tournamentClient.queryTournaments(
                code,
                status,
                level,
                pattern
            )
        } catch (e: StatusException) {
            Timber.d(e.localizedMessage)
            // This shadows the Boolean parameter, so inside this block status is the gRPC status,
            // not the query flag.
            val status = e.status
            if (status.code == Status.Code.UNAVAILABLE) {
                AppUtils.delay(currentDelay)
                // The pause doubles up to the cap: 300, 600, 1200 and 2400 ms, then 3000 ms for
                // each later retry.
                currentDelay = min((currentDelay * factor).toLong(), maxDelay)
            } else {
                throw Throwable("StatusException:" + status.code, e)
            }
        }
    }

    return tournamentClient.queryTournaments(
        code,
        status,
        level,
        pattern
    )
}
