package app.bootstrap

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Runs when the market stream starts (ConnectFeedsTask's onStart; StateLauncher is its decompiled
 * form): subscribes the candles of the open deals, loads the deals, and restarts the observers of
 * the candle events (priceJob) and of the order events (tickJob), so neither runs twice.
 */
class ConnectStartAction(
    private val owner: TradingSession,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (FlowCollector<Nothing>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Nothing>) {
        owner.scope.launch { owner.prefetchCandlesticks() }
        owner.scope.launch { owner.refreshDeals() }
        owner.priceJob?.cancel()
        owner.priceJob = owner.scope.launch(block = ObserveUpdatesTask(owner))
        owner.tickJob?.cancel()
        owner.tickJob = owner.scope.launch(block = ObserveFeedsTask(owner))
    }
}
