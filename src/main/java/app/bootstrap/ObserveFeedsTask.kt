package app.bootstrap

class ObserveFeedsTask(private val owner: TradingSession) {

    suspend fun run() {
        // Suspends for as long as the candle source keeps emitting.
        owner.candleSource.observe().collect(TradingSessionCollector(owner, 0))
    }
}
