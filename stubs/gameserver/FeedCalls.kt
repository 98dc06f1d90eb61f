// Stand-in for: the game's servers (part of the server stand-in, see GameServer).
// The market feed (tr_feeds.protocol.feeds.Feeds SubscribeStream), as the app's feed repository streams it
// (retry2/FeedRepository): each Subscriptions the player sends replaces the last; every second the feed sends the
// current candle of each "CANDLESTICKS:<pair>:<time frame>" named, and with "TRADING" each change of the player's
// orders as it happens. The stream ends when the player ends it.
package gameserver

import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.stub.ServerCallStreamObserver
import io.grpc.stub.ServerCalls
import io.grpc.stub.StreamObserver
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import tr_feeds.protocol.feeds.Candlestick
import tr_feeds.protocol.feeds.MarketEvent
import tr_feeds.protocol.feeds.OrderEvent
import tr_feeds.protocol.feeds.Subscriptions
import tr_trading.protocol.trading.OrderInfo

object FeedCalls {
    const val SERVICE = "tr_feeds.protocol.feeds.Feeds"
    private const val PERIOD_MS = 1000L

    private val ticker = Executors.newSingleThreadScheduledExecutor { Thread(it, "feed-ticker").apply { isDaemon = true } }

    fun service(state: GameState): ServerServiceDefinition {
        val descriptor = MethodDescriptor.newBuilder<Subscriptions, MarketEvent>()
            .setType(MethodDescriptor.MethodType.BIDI_STREAMING)
            .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE, "SubscribeStream"))
            .setRequestMarshaller(WireMarshaller(Subscriptions.ADAPTER))
            .setResponseMarshaller(WireMarshaller(MarketEvent.ADAPTER))
            .build()
        return ServerServiceDefinition.builder(SERVICE)
            .addMethod(descriptor, ServerCalls.asyncBidiStreamingCall { out -> Feed(state, out as ServerCallStreamObserver<MarketEvent>) })
            .build()
    }

    private class Feed(private val state: GameState, private val out: ServerCallStreamObserver<MarketEvent>) : StreamObserver<Subscriptions> {
        @Volatile private var subscriptions = Subscriptions()
        private var closed = false
        private val tick: ScheduledFuture<*> = ticker.scheduleAtFixedRate(::sendCandles, PERIOD_MS, PERIOD_MS, TimeUnit.MILLISECONDS)
        private val orderListener: (OrderInfo) -> Unit = { order ->
            val s = subscriptions
            if ("TRADING" in s.subscriptions && order.owner_id == s.owner_id) send(MarketEvent(order = OrderEvent(order = Services.lite(order))))
        }

        init {
            state.orderListeners += orderListener
            out.setOnCancelHandler(::close)
        }

        override fun onNext(value: Subscriptions) {
            subscriptions = value
        }

        override fun onError(t: Throwable) = close()

        override fun onCompleted() {
            close()
            synchronized(this) { out.onCompleted() }
        }

        private fun sendCandles() {
            val now = state.now() / 1000
            for (name in subscriptions.subscriptions) {
                val parts = name.split(":")
                if (parts.size != 3 || parts[0] != "CANDLESTICKS" || !Prices.known(parts[1])) continue
                val length = Prices.TIME_FRAMES[parts[2]] ?: continue
                val candle = Prices.candle(parts[1], now - now % length, length, now)
                send(MarketEvent(candlestick = Candlestick(symbol = parts[1], time_frame = parts[2], candlestick = candle)))
            }
        }

        private fun send(event: MarketEvent) = synchronized(this) {
            if (!closed && !out.isCancelled) out.onNext(event)
        }

        private fun close() = synchronized(this) {
            closed = true
            tick.cancel(false)
            state.orderListeners -= orderListener
        }
    }
}
