package retry2

import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * AuthRepository.loadToken's call: the game's token for the ID token [path] from the auth service,
 * retried with growing waits (300 ms doubling up to 3 s) while the server is UNAVAILABLE; any other
 * status fails at once.
 */
class TradeFragment(
    private val owner: AuthRepository,
    private val path: String,
) {
    suspend fun run(): String {
        var wait = 300L
        while (true) {
            try {
                return owner.authorizationClient.getProfile(path).token
            } catch (e: StatusException) {
                Timber.d(e.localizedMessage)
                if (e.status.code != Status.Code.UNAVAILABLE) throw Throwable("StatusException:" + e.status.code, e)
                delay(wait)
                wait = minOf(wait * 2, 3000L)
            }
        }
    }
}
