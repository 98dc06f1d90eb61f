package retry2

import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * AuthRepository.refreshProfile's call: registers the device [path] with the language of the
 * app's settings (AccountClient.login), retried like TradeFragment while the server is UNAVAILABLE.
 */
class AppContextHolder(
    private val owner: AuthRepository,
    private val path: String,
) {
    suspend fun run() {
        var wait = 300L
        while (true) {
            try {
                owner.authorizationClient.login(owner.localPreferences.locale, path)
                return
            } catch (e: StatusException) {
                Timber.d(e.localizedMessage)
                if (e.status.code != Status.Code.UNAVAILABLE) throw Throwable("StatusException:" + e.status.code, e)
                delay(wait)
                wait = minOf(wait * 2, 3000L)
            }
        }
    }
}
