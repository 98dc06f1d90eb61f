/*
 * Collects the candlestick events of the session's market stream into a session collector created
 * with kind 1. Each event is cast to MarketEvent, so any other element fails the flow with a
 * ClassCastException.
 */
package app.bootstrap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

class ObserveUpdatesTask(private val owner: TradingSession) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        WrappedFlow(owner.candleSource.observeUpdates(), 8)
            .collect(TradingSessionCollector(owner, 1))
    }
}

// The candle events of the market stream.
private fun retry2.TradingRepository.observeUpdates(): Flow<Any?> =
    tradeMemorySource.updates.filter { (it as app.trading2.MarketEvent).hasCandlestick() }
@Suppress("UNUSED_PARAMETER")
private fun WrappedFlow(flow: Flow<Any?>, kind: Int) = flow
