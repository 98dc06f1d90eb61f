package app.bootstrap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen
import timber.log.Timber

class ConnectFeedsTask(private val owner: TradingSession) {

    suspend fun run(input: CoroutineScope) {
        // Cancelling the scope does not return from run; the setup below continues until a
        // suspension point observes cancellation.
        if (!owner.subscriber.isConnected() && owner.subscriber.config.currency.isEmpty()) {
            input.cancel()
        }
        Timber.tag("TradingService")
        Timber.i("connectFeeds")
        owner.candleSource.fetchResult()
            .onStart(ConnectStartAction(owner, null))
            .retryWhen { cause, attempt -> RetryConnectTask(owner).run(cause, attempt) }
            .onEach(FeedFlowHandler(0, null))
            .catch(FeedFlowHandler(1, null))
            .collect()
    }
}
