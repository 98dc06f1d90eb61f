package app.query

import io.grpc.Metadata as d2_2
import io.grpc.CallOptions as h_2
import io.grpc.Channel as s0_2
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls

class PositionStub(channel: s0_2, callOptions: h_2) : AbstractCoroutineStub<PositionStub>(channel, callOptions) {

    /**
     * Recreates the same stub type so derived copies keep the position calls.
     */
    override fun build(channel: s0_2, callOptions: h_2): PositionStub {
        return PositionStub(channel, callOptions)
    }

    /**
     * Each call suspends for a single response.
     */
    suspend fun callPositionA(request: OrderFilterRequest) = ClientCalls.unaryRpc(channel, ConfigReader.getOrderFilterMethod(), request, callOptions, d2_2())

    suspend fun callPositionB(request: FilterPageRequest) = ClientCalls.unaryRpc(channel, ConfigReader.getFilterPageMethod(), request, callOptions, d2_2())
}
