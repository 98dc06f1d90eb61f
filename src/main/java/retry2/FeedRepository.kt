package retry2

import android.content.Context
import app.config.TokenRepository
import app.model3.CurrencyPair as Trade
import app.net.ChannelFactory
import app.refresh.Authenticator
import app.rpc.CallCredentialsHolder
import app.rpc.GameClient
import app.candlesticks.CurrencyList
import app.state2.SelectionState
import app.trading2.MarketEvent
import app.trading2.Candlestick
import app.trading2.Order
import app.trading2.SubscriptionsBuilder
import app.grpc.ModelMappers
import app.model3.DealItem
import app.model3.DealStatus
import app.model3.DealType
import app.model3.Domain
import java.util.Date
import app.trading2.Subscriptions
import app.trading2.ViewDragCallback
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.kotlin.ClientCalls
import io.grpc.protobuf.lite.ProtoLiteUtils
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow

class FeedRepository(
    val context: Context,
    val authenticator: Authenticator,
    val tradeMemorySource: SelectionState,
    val candlestickClient: GameClient,
    val host: String,
) {

    suspend fun subscribe(): Flow<MarketEvent> {
        val interceptor = ChannelFactory.create(context, null, host)
        val callCredentialsHolder: CallCredentialsHolder = CallCredentialsHolder(authenticator, interceptor)
        // Conflated, so only the newest subscription is kept: a send never suspends, and a set not
        // yet sent is replaced by the next one.
        val internalChannel: Channel<Subscriptions> = Channel(Channel.CONFLATED)
        val interceptedChannel: Flow<Subscriptions> = internalChannel.receiveAsFlow()
        val callCredentials = callCredentialsHolder.credentials
        // The bidi-streaming method descriptor is built once and cached.
        val methodDescriptor: MethodDescriptor<Subscriptions, MarketEvent> =
            ViewDragCallback.sharedInstance ?: synchronized(ViewDragCallback::class.java) {
                // The second check inside the lock stops concurrent first callers from each
                // building and storing a separate descriptor.
                ViewDragCallback.sharedInstance ?: run {
                    val builder = MethodDescriptor.newBuilder<Subscriptions, MarketEvent>()
                    builder.setType(MethodDescriptor.MethodType.BIDI_STREAMING)
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("tr_feeds.protocol.feeds.Feeds", "SubscribeStream"))
                    builder.setSampledToLocalTracing(true)
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(Subscriptions.getDefaultInstance()))
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(MarketEvent.getDefaultInstance()))
                    val methodDescriptor = builder.build()
                    ViewDragCallback.sharedInstance = methodDescriptor
                    methodDescriptor
                }
            }
        // Requests are whatever is sent into internalChannel; the call starts only when the
        // returned flow is collected.
        val clientCall: Flow<MarketEvent> = ClientCalls.bidiStreamingRpc(
            callCredentials.channel,
            methodDescriptor,
            interceptedChannel,
            callCredentials.callOptions,
            Metadata(),
        )
        val stream: Flow<MarketEvent> = clientCall
            .onStart { tradeMemorySource.requestChannel = internalChannel }
            // Each event goes on to tradeMemorySource.updates, which observeTradeMemory and
            // observeTradeMemoryState read.
            .onEach { event -> RequestForwarder(this@FeedRepository).forward(event) }
        return stream
            .onCompletion { tradeMemorySource.requestChannel = null }
    }


    /**
     * Coroutine that fetches the current trade list from the candlestick backend.
     */
    suspend fun fetchResult(): List<Trade> {
        val result = candlestickClient.fetchCandlesticks()
        return CandlestickResultSerializer.deserialize(result)
    }

    suspend fun loadTradeList(): List<Trade> {
        val cached: List<Trade> = tradeMemorySource.trades
        // An empty list counts as not loaded, so an empty fetch result is fetched again on every
        // call.
        if (cached.isNotEmpty()) return cached

        val fetched = fetchResult()
        tradeMemorySource.trades = fetched
        return fetched
    }


    /**
     * Each tradesState emission sends one subscription for the current trade ids; the Unit is
     * emitted after the send.
     */
    fun tradeMemoryFlow(): Flow<Unit> = tradeMemorySource.tradesState
        .map { trades -> trades.keys }
        .map { tradeIds -> updateSubscription(tradeIds) }


    /**
     * Empty snapshots are dropped, so collectors never see an empty list.
     */
    fun stateFlow(): Flow<List<Trade>> = tradeMemorySource.tradesState
        .map { trades -> trades.values.toList() }
        .filter { trades -> trades.isNotEmpty() }

    suspend fun updateSubscription(tradeIds: Set<String>) {
        // Without an active stream the update is discarded, not queued.
        val stream: Channel<Subscriptions> = tradeMemorySource.requestChannel ?: return
        val authToken: String = (authenticator as TokenRepository).getOwnerId()

        // For ids {"a", "b"} this sends one request with the owner id, ids a and b, and types
        // TRADING and MARKET.
        val sub: Subscriptions = Subscriptions.newBuilder().run {
            setOwnerId(authToken)
            addAllIds(tradeIds.toList())
            addTypes("TRADING")
            addTypes("MARKET")
            build()
        }

        stream.send(sub)
    }

    override fun toString() = "SharingStarted.Lazily"

    /** TradingSession's subscription: the symbols of all places, sent over the open stream (and kept for refresh). */
    suspend fun subscribe(symbols: Set<String>) {
        subscribed = symbols
        updateSubscription(symbols)
    }
    private var subscribed: Set<String>? = null

    /** True while a feed stream is open. */
    fun isConnected(): Boolean = tradeMemorySource.requestChannel != null

    /** The candles of the feed stream (RequestForwarder puts its events on tradeMemorySource.updates). */
    fun observeTradeMemory(): Flow<Candlestick> = tradeMemorySource.updates
        .filter { event -> (event as MarketEvent).hasCandlestick() }
        .map { event -> (event as MarketEvent).candlestick }

    /** The ids of the trades in memory: the pair codes the stream is subscribed to. */
    fun tradeMemoryIds(candle: Candlestick): Set<String> = tradeMemorySource.trades.map { it.pair }.toSet()

    /** The order events of the feed stream, as deals. */
    fun observeTradeMemoryState(): Flow<DealItem> = tradeMemorySource.updates
        .filter { event -> (event as MarketEvent).hasOrder() }
        .map { event -> (event as MarketEvent).order.order.toDealItem(tradeMemorySource.trades) }

    /** Sends the session's subscription again (none before it has one), so the stream resends its state. */
    suspend fun refresh(domain: Domain) { subscribed?.let { updateSubscription(it) } }
}

// The names this file reads, standing for the members the classes hold.
private var SelectionState.trades: List<Trade>
    get() = items as List<Trade>
    set(value) {
        items = value
        tradesState.value = value.associateBy { it.pair }
    }

private suspend fun GameClient.fetchCandlesticks(): CurrencyList = fetchPlayerState()

/** The owner id of the subscription is the signed-in user's id, which loadStoredToken returns. */
private suspend fun TokenRepository.getOwnerId(): String = loadStoredToken()

private fun SubscriptionsBuilder.addAllIds(ids: Iterable<String>) = addAllSubscriptions(ids)
private fun SubscriptionsBuilder.addTypes(type: String) = addSubscriptions(type)

/** The pair list of the candlestick service as the trades. */
private object CandlestickResultSerializer {
    fun deserialize(result: CurrencyList): List<Trade> = with(ModelMappers) { result.toCurrencyPairs() }
}

/** An order of the feed as a deal; its pair is resolved against the pairs in memory (type 0 when unknown). */
private fun Order.toDealItem(pairs: List<Trade>) = DealItem(
    id, amount, openRate.toDoubleOrNull() ?: 0.0,
    if (completedAt > 0) Date(completedAt) else null, Date(openedAt),
    DealType.values().firstOrNull { it.code == dealType }, domain, multiplier, ownerId,
    pairs.firstOrNull { it.pair == pair } ?: Trade(pair, 0, false), slAmount, tpAmount,
    DealStatus.values().firstOrNull { it.code == status }, openedAt,
    completeRate.toDoubleOrNull(), profit.toDoubleOrNull(), false
)
