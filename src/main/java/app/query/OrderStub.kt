package app.query

import io.grpc.Metadata as d2_2
import io.grpc.CallOptions as h_2
import io.grpc.Channel as s0_2
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls

class OrderStub(parentChannel: s0_2, callOptions: h_2) : AbstractCoroutineStub<OrderStub>(parentChannel, callOptions) {
    /**
     * Returns an OrderStub so copies made with other call options keep the typed calls below.
     */
    override fun build(fallbackChannel: s0_2, callOptions: h_2): OrderStub {
        return OrderStub(fallbackChannel, callOptions)
    }

    /**
     * Descriptors come from RpcUtil and are built once on first use, then shared.
     */
    suspend fun changeTriggers(request: StopLevels) = ClientCalls.unaryRpc(channel, RpcUtil.getChangeTriggersMethod(), request, callOptions, d2_2())

    suspend fun complete(request: IdMessage) = ClientCalls.unaryRpc(channel, RpcUtil.getCompleteMethod(), request, callOptions, d2_2())

    suspend fun list(request: ItemQuery) = ClientCalls.unaryRpc(channel, RpcUtil.getListMethod(), request, callOptions, d2_2())

    suspend fun rollback(request: IdRequest) = ClientCalls.unaryRpc(channel, RpcUtil.getRollbackMethod(), request, callOptions, d2_2())
}
