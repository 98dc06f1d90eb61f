/*
 * Fetches transactions for a domain name through the trade client's bonus events call, retrying
 * with capped exponential backoff while the server reports UNAVAILABLE. Items are cast to the
 * query Transaction type and converted to model transactions.
 */
package retry2

import app.grpc.ModelMappers
import timber.log.Timber
import app.model3.Domain
import app.model3.Transaction
import io.grpc.Status
import io.grpc.StatusException
import kotlin.math.min
import kotlinx.coroutines.delay

class ItemFetcher(
    private val client: UserRepository,
    private val request: Domain,
    private val retryCount: Int,
) {
    suspend fun fetch(): List<Transaction> {
        val maxRetries = Integer.MAX_VALUE - 1
        var attempt = 0
        var backoffMs = 300L
        val maxBackoffMs = 3000L

        // Retries with exponential backoff only while the server reports UNAVAILABLE.
        while (attempt < maxRetries) {
            try {
                val result = client.tradeClient.fetchBonusEvents(retryCount, request.name)
                // Each item must be an app.query.Transaction, because any other type makes the
                // cast throw ClassCastException, which this catch does not handle.
                return result.items.map { ModelMappers.run { (it as app.query.Transaction).toTransaction() } }
            } catch (error: StatusException) {
                Timber.e(error.localizedMessage)
                if (error.status.getCode() != Status.Code.UNAVAILABLE) {
                    throw Throwable("StatusException:${error.status.getCode()}", error)
                }
                delay(backoffMs)
                // Doubling gives waits of 300, 600, 1200 and 2400 ms, then 3000 ms for every later
                // wait.
                backoffMs = min((backoffMs * 2.0).toLong(), maxBackoffMs)
                attempt += 1
            }
        }

        return client.tradeClient.fetchBonusEvents(retryCount, request.name).items.map {
            ModelMappers.run { (it as app.query.Transaction).toTransaction() }
        }
    }
}
