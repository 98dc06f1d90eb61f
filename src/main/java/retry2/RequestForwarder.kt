/*
 * Forwards each market event unchanged onto the trade memory source's updates stream.
 */
package retry2

import app.trading2.MarketEvent

class RequestForwarder(private val owner: FeedRepository) {
    suspend fun forward(input: MarketEvent) {
        owner.tradeMemorySource.updates.emit(input)
    }
}
