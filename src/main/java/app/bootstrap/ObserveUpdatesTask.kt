package app.bootstrap

import app.flows.WrappedFlow

class ObserveUpdatesTask(private val owner: TradingSession) {

    suspend fun run() {
        // Uses the same collector type as ObserveFeedsTask, but over the wrapped update stream.
        WrappedFlow(owner.candleSource.observeUpdates(), 8)
            .collect(TradingSessionCollector(owner, 1))
    }
}
