/*
 * Logs in with a key and the stored locale, retrying only on gRPC UNAVAILABLE after a delay that
 * doubles up to a cap. Any other status is rethrown wrapped in a Throwable that names the code.
 */
package retry2

import app.config.TokenRepository
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.delay
import timber.log.Timber

class RetryOnUnavailable(
    private val source: StateSnapshot,
    private val key: String
) {
    suspend fun invoke(): app.referral2.AuthSession {
        // Delays run 300, 600, 1200 and 2400 ms, then 3000 ms for every later retry.
        var backoff = 300L
        val cap = 3000L
        val append = 2.0
        val max: Int = Int.MAX_VALUE - 1
        // Retries while the server is unavailable, growing the delay up to the cap
        repeat(max) {
            try {
                // The locale is read again on each attempt, so a change between retries is used.
                val language = (source.tokenRepository as TokenRepository).localPreferences.locale
                return source.accountClient.login(key, language)
            } catch (e: StatusException) {
                Timber.d(e.localizedMessage)
                val status = e.status
                if (status.code == Status.Code.UNAVAILABLE)
                    delay(backoff)
                else
                    throw Throwable("StatusException:${status.code}", e)
            }
            backoff = (backoff * append).toLong().coerceAtMost(cap)
        }


        // This call runs only once the loop is exhausted, and nothing catches its exceptions.
        val language = (source.tokenRepository as TokenRepository).localPreferences.locale
        return source.accountClient.login(key, language)
    }
}
