/*
 * Submits the key through the auth stub, retrying on UNAVAILABLE after waits of 300, 600, 1200 and
 * 2400 ms, then 3000 ms per retry. Any other gRPC code ends the loop with a wrapping Throwable.
 */
package retry2

import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.delay
import timber.log.Timber

class RetryWithBackoff3(
    private val source: ApiStub,
    private val key: String
) {
     suspend fun invoke() {
        var backoff = 300L
        val cap = 3000L
        val append = 2.0
        val max: Int = Int.MAX_VALUE - 1
        // Retries while the server is unavailable, growing the delay up to the cap
        repeat(max) {
            try {
                source.authStub.submitToken(key)
                // A success returns from the whole function, not just from this attempt.
                return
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


        source.authStub.submitToken(key)
    }
}
