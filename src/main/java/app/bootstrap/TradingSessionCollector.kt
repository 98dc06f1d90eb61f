package app.bootstrap

import app.model3.ActivityType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the market stream's events for the session: kind 0 (order events, ObserveFeedsTask)
 * reloads the open and closed deals; kind 1 (candle events, ObserveUpdatesTask) reloads the
 * candles of the trade chart's pair.
 */
class TradingSessionCollector(
    private val owner: TradingSession,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> owner.refreshDeals()
            else -> {
                val pair = owner.selectedPair.value ?: return
                val interval = owner.selectedInterval ?: return
                owner.loadCandlesFromServer(interval, pair, ActivityType.Trade)
            }
        }
    }
}
