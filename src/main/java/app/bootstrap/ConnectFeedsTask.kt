package app.bootstrap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen
import timber.log.Timber

class ConnectFeedsTask(private val owner: TradingSession) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(input: CoroutineScope) = run(input)

    suspend fun run(input: CoroutineScope) {
        // Without a session or stored token the scope is cancelled and run returns before
        // the setup below.
        if (!owner.accountState.hasSession() && owner.accountState.preferences.token().isEmpty()) {
            input.cancel()
            return
        }
        Timber.tag("TradingService")
        Timber.i("connectFeeds")
        owner.subscriber.subscribe()
            .onStart(ConnectStartAction(owner, null))
            .retryWhen { cause, attempt -> RetryConnectTask(owner).run(cause, attempt) }
            .onEach(FeedFlowHandler(0, null))
            .catch(FeedFlowHandler(1, null))
            .collect()
    }
}

// The name this file reads, standing for the stored auth token.
private fun app.storage.SessionStore.token(): String = getAuthToken()
