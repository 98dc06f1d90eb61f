package app.candlesticks

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls

/**
 * Coroutine stub of the candlesticks.v2.Candlesticks service (GameClient's calls): the candle list,
 * the currency pairs and the current rates, on the method descriptors CandlestickUtils builds.
 * Waits here until CandlestickUtils and the candlestick messages are in the build.
 */
class GameStub(channel: Channel, callOptions: CallOptions) : AbstractCoroutineStub<GameStub>(channel, callOptions) {

    override fun build(channel: Channel, callOptions: CallOptions): GameStub = GameStub(channel, callOptions)

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchCandlesticks(request: CandlestickRequest): CandlesticksResponse =
        ClientCalls.unaryRpc(
            channel,
            CandlestickUtils.getListMethod() as MethodDescriptor<CandlestickRequest, CandlesticksResponse>,
            request,
            callOptions,
            Metadata()
        )

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchCurrencies(request: EmptyMessage): CurrencyList =
        ClientCalls.unaryRpc(
            channel,
            CandlestickUtils.getPairsMethod() as MethodDescriptor<EmptyMessage, CurrencyList>,
            request,
            callOptions,
            Metadata()
        )

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchRates(request: PairBatch): RateList =
        ClientCalls.unaryRpc(
            channel,
            CandlestickUtils.getCurrentRateMethod() as MethodDescriptor<PairBatch, RateList>,
            request,
            callOptions,
            Metadata()
        )
}
