/*
 * Coroutine gRPC client with two unary calls whose descriptors come from ConfigReader. Each call
 * suspends until the single response arrives, and a non-OK status surfaces as a StatusException.
 */
package app.query

import io.grpc.Metadata
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls

class PositionStub(channel: Channel, callOptions: CallOptions) : AbstractCoroutineStub<PositionStub>(channel, callOptions) {

    override fun build(channel: Channel, callOptions: CallOptions): PositionStub {
        return PositionStub(channel, callOptions)
    }

    suspend fun callPositionA(request: OrderFilterRequest) = ClientCalls.unaryRpc(channel, ConfigReader.getOrderFilterMethod(), request, callOptions, Metadata())

    suspend fun callPositionB(request: FilterPageRequest) = ClientCalls.unaryRpc(channel, ConfigReader.getFilterPageMethod(), request, callOptions, Metadata())
}
