package app.bootstrap

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * ConnectFeedsTask's handlers of the market stream: kind 0 logs each event (onEach; the events
 * reach the session through the memory's updates), kind 1 logs the error that ended the stream
 * (catch).
 */
class FeedFlowHandler(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (Any?) -> Unit, suspend (FlowCollector<Nothing>, Throwable) -> Unit {

    override suspend fun invoke(event: Any?) {
        Timber.tag("TradingService")
        Timber.d("feeds event $kind")
    }

    override suspend fun invoke(collector: FlowCollector<Nothing>, error: Throwable) {
        Timber.tag("TradingService")
        Timber.e(error, "feeds")
    }
}
