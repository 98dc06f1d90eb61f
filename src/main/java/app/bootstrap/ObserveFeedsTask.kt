package app.bootstrap

import kotlinx.coroutines.flow.filter

class ObserveFeedsTask(private val owner: TradingSession) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // Suspends for as long as the candle source keeps emitting.
        owner.candleSource.observe().collect(TradingSessionCollector(owner, 0))
    }
}

// The order events of the market stream (the feed repository passes each event to the memory's updates).
private fun retry2.TradingRepository.observe() =
    tradeMemorySource.updates.filter { (it as app.trading2.MarketEvent).hasOrder() }
