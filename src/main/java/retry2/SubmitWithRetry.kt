/*
 * Requests a session from the order client using the entity's name, the key, the retry code, the
 * label and a fixed status string, and retries while the server reports UNAVAILABLE. Waits start
 * at 300 ms and double up to a 3000 ms cap. Other status codes become a Throwable naming the code.
 */
package retry2

import app.model3.Domain
import app.query.ItemList
import io.grpc.StatusException
import kotlinx.coroutines.delay
import timber.log.Timber
import io.grpc.Status.Code as StatusCode

class SubmitWithRetry(
    private val client: TradingRepository,
    private val entity: Domain,
    private val key: String,
    private val retryCode: Int,
    private val label: String
) {
    suspend operator fun invoke(): ItemList {
        val initialDelay = 300L // initial delay in milliseconds
        val factor: Double = 2.0 // factor to increase the delay
        var currentDelay: Long = initialDelay

        // Max number of retries before we throw the exception
        val maxRetries = Int.MAX_VALUE - 1
        var currentRetry = 0

        // Max delay between retries
        val maxDelay: Long = 3000

        while (currentRetry < maxRetries) {
            try {
                // Try to execute the call to the API
                return client.orderClient.requestSession(entity.name, key, retryCode, label, "000900-completed")
            } catch (e: StatusException) {
                Timber.d(e.localizedMessage)
                // Any other code ends the loop at once by throwing, so a single failure that is
                // not UNAVAILABLE is never retried.
                when (e.status.code) {
                    StatusCode.UNAVAILABLE -> {
                        delay(currentDelay)
                        currentDelay = kotlin.math.min((currentDelay * factor).toLong(), maxDelay)
                        currentRetry++
                    }

                    else -> throw Throwable("StatusException:${e.status.code}", e)
                }
            }
        }

        // Runs once the retry count reaches Int.MAX_VALUE - 1; failures here propagate as the raw
        // StatusException.
        return client.orderClient.requestSession(entity.name, key, retryCode, label, "000900-completed")
    }
}
