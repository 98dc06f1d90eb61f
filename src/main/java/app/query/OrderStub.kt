/*
 * Coroutine gRPC client for four unary Order service calls. Each method fetches its cached
 * descriptor from RpcUtil and sends the request with the stub's call options and fresh empty
 * metadata.
 */
package app.query

import io.grpc.Metadata
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls

class OrderStub(parentChannel: Channel, callOptions: CallOptions) : AbstractCoroutineStub<OrderStub>(parentChannel, callOptions) {
    /**
     * The base class calls this when copying the stub with changed options, such as a deadline.
     */
    override fun build(fallbackChannel: Channel, callOptions: CallOptions): OrderStub {
        return OrderStub(fallbackChannel, callOptions)
    }

    suspend fun changeTriggers(request: StopLevels) = ClientCalls.unaryRpc(channel, RpcUtil.getChangeTriggersMethod(), request, callOptions, Metadata())

    suspend fun complete(request: IdMessage) = ClientCalls.unaryRpc(channel, RpcUtil.getCompleteMethod(), request, callOptions, Metadata())

    suspend fun list(request: ItemQuery) = ClientCalls.unaryRpc(channel, RpcUtil.getListMethod(), request, callOptions, Metadata())

    suspend fun rollback(request: IdRequest) = ClientCalls.unaryRpc(channel, RpcUtil.getRollbackMethod(), request, callOptions, Metadata())
}
