/*
 * Leaves the tournament at path through outer.tournamentClient, retrying on UNAVAILABLE with the
 * same doubling delay from 300 to 3000 ms.
 */
package retry2

import timber.log.Timber
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.delay
import kotlin.math.min

class RetryingCall2(
    private val outer: TournamentRepository,
    private val path: String,
) {
    suspend operator fun invoke(): Any? {
        var cur = 300L
        val max = 3000L
        repeat(Int.MAX_VALUE - 1) {
            try {
                // A successful call returns from invoke itself, because repeat's lambda is inline.
                return outer.tournamentClient.leaveTournament(path)
            } catch (e: StatusException) {
                Timber.d(e.localizedMessage)
                when (e.status.code) {
                    Status.Code.UNAVAILABLE -> {
                        delay(cur)
                        cur = min((cur * 2.0).toLong(), max)
                    }
                    else -> throw Throwable("StatusException:${e.status.code}", e)
                }
            }
        }
        // Runs only once every retry has failed with UNAVAILABLE; its errors are not caught.
        return outer.tournamentClient.leaveTournament(path)
    }
}
