/*
 * Queries a ranked item list for the owner's name, the currency filter, the names, the sort map
 * and the two nullable paging values. Each returned item becomes a RatingPosition of owner id and
 * position. Calls are retried with capped exponential backoff while the status is UNAVAILABLE, and
 * any other gRPC status ends the call.
 */
package retry2

import app.model3.Currency
import app.model3.Domain
import app.model3.LeaderboardSort
import app.model3.RatingPosition
import app.query.OrderItemList
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.delay
import no.c_2

class ItemsLoader(
        private val client: StatisticsRepository,
        private val owner: Domain,
        private val filter: Currency,
        private val names: List<String>,
        private val options: LeaderboardSort,
        private val curr: Int?,
        private val offset1: Int?) {

    suspend fun load(): List<RatingPosition> {
        var attempt = 0
        var delayMillis: Long = 300
        val maxDelayMillis: Long = 3000

        // Retries with exponential backoff while the server is unavailable
        while (attempt < Int.MAX_VALUE - 1) {
            try {
                val response = client.statisticsClient.queryItems(owner.name,
                        filter.toString(), names, options.map, curr, offset1)
                return response.toPositions()
            } catch (ex: StatusException) {
                c_2.a.j(ex.localizedMessage)
                if (ex.status.code == Status.Code.UNAVAILABLE) {
                    delay(delayMillis)
                    delayMillis = (delayMillis * 2.0).toLong().coerceAtMost(maxDelayMillis)
                    attempt++
                } else {
                    throw Throwable("StatusException:" + ex.status.code, ex)
                }
            }
        }
        // This call runs only after the counter reaches Int.MAX_VALUE - 1. Unlike the calls in the
        // loop, its StatusException is neither caught nor wrapped.
        val response = client.statisticsClient.queryItems(owner.name,
                filter.toString(), names, options.map, curr, offset1)
        return response.toPositions()
    }

    /**
     * Keeps the reply's item order, so positions appear as the server sent them.
     */
    private fun OrderItemList.toPositions() =
            itemsList.map { RatingPosition(it.ownerId, it.position) }
}
