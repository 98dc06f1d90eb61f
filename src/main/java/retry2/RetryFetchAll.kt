/*
 * Calls fetchTrace on the owner's market client and returns its list unchanged, waiting and
 * retrying while the server answers UNAVAILABLE.
 */
package retry2

import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.delay
import timber.log.Timber
import kotlin.math.min

class RetryFetchAll(val owner: CatalogRepository) {
    suspend fun run(): List<Any?> {
        val maxRetryCount = Int.MAX_VALUE - 1
        val maxWait = 3000L
        var curWait = 300L
        val backOffEntropy: Double = 2.0

        // Retry with exponential backoff while the server is unavailable, then make a last unguarded call.
        for (i in 0 until maxRetryCount) {
            try {
                // Exceptions other than StatusException skip the catch and propagate at once, with
                // no retry.
                return owner.marketClient.fetchTrace()
            } catch (e: StatusException) {
                Timber.d(
                    e.localizedMessage
                )
                when (e.status.code) {
                    Status.Code.UNAVAILABLE -> {
                        delay(curWait)
                    }
                    else -> {
                        // Wraps every other status code in a plain Throwable whose message names
                        // the code and keeps the original as its cause, so callers catching
                        // StatusException will not match it.
                        throw Throwable("StatusException:${e.status.code}", e)
                    }
                }

            }
            curWait = min((curWait.toDouble() * backOffEntropy).toLong(), maxWait)
        }

        return owner.marketClient.fetchTrace()
    }


}
