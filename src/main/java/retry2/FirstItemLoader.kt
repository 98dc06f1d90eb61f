/*
 * Fetches an account summary for the owner's name and returns the first element of the reply. It
 * retries with growing pauses while the gRPC server reports UNAVAILABLE, and wraps any other gRPC
 * status in a Throwable and throws it.
 */
package retry2

import app.model3.Domain
import app.query.AccountSummary
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.delay
import no.c_2

class FirstItemLoader(private val client: UserRepository, private val owner: Domain) {

    suspend fun load(): AccountSummary {
        var attempt = 0
        var delayMillis: Long = 300
        val maxDelayMillis: Long = 3000

        // Retries with exponential backoff while the server is unavailable
        while (attempt < Int.MAX_VALUE - 1) {
            try {
                val response = client.tradeClient.sendAuthorized(owner.name)
                return response.first()
            } catch (ex: StatusException) {
                c_2.a.j(ex.localizedMessage)
                if (ex.status.code == Status.Code.UNAVAILABLE) {
                    delay(delayMillis)
                    // Doubling and then capping gives pauses of 300, 600, 1200 and 2400 ms, then
                    // 3000 ms for every later retry.
                    delayMillis = (delayMillis * 2.0).toLong().coerceAtMost(maxDelayMillis)
                    attempt++
                } else {
                    throw Throwable("StatusException:" + ex.status.code, ex)
                }
            }
        }
        val response = client.tradeClient.sendAuthorized(owner.name)
        return response.first()
    }
}
