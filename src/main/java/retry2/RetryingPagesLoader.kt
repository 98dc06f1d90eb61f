/*
 * Fetches one page of items from the tournament repository and returns that page's items on the
 * first success. While the server answers UNAVAILABLE it waits and fetches again, starting at 300
 * ms and doubling up to a 3000 ms cap. Any other status code ends the loop with a Throwable
 * carrying that code, and exceptions other than StatusException are not caught.
 */
package retry2

import app.model3.Currency
import app.model3.Domain
import app.model3.LeaderboardSort
import io.grpc.StatusException
import im.StatusCode
import kotlinx.coroutines.delay
import timber.log.Timber

class RetryingPagesLoader(private val client2: TournamentRepository,
                          private val request2: Domain,
                          private val options2: Currency,
                          private val pageSize2: Int,
                          private val items2: List<Any>,
                          private val callback2: LeaderboardSort) {

    suspend fun load(): List<Any> {
        val maxAttempts = 2147483646
        val factor = 2.0
        val maxIntervalMillis = 3000L
        var backoffMillis = 300L
        var attempt = 0
        // Retries only while the server reports UNAVAILABLE, with capped exponential backoff
        while (attempt < maxAttempts) {
            try {
                // Returning here leaves the loop at once, so a successful fetch skips both the
                // delay and the attempt counter.
                return client2.fetchPageOfItems(request2, options2, pageSize2, items2, callback2).items
            } catch (e: StatusException) {
                Timber.d(e.localizedMessage)
                val status = e.status
                if (status.code != StatusCode.UNAVAILABLE) {
                    throw Throwable("StatusException:" + status.code, e)
                }
                delay(backoffMillis)
                backoffMillis = (backoffMillis * factor).toLong().coerceAtMost(maxIntervalMillis)
            }
            attempt++
        }
        // This final fetch after the attempt limit is not wrapped in a catch, so its errors
        // propagate unchanged.
        return client2.fetchPageOfItems(request2, options2, pageSize2, items2, callback2).items
    }
}
