/*
 * Coroutine gRPC client with three unary calls whose descriptors come from AppServiceGrpc. Each
 * call uses the stub's call options and a new empty Metadata, so this code adds no per-call
 * headers.
 */
package app.query

import io.grpc.Metadata
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls

class SecondaryOrderStub(secondaryChannel: Channel, callOptions: CallOptions) : AbstractCoroutineStub<SecondaryOrderStub>(secondaryChannel, callOptions) {

    /**
     * Rebuilds the stub when the base class derives a copy with new call options.
     */
    override fun build(secondaryChannel: Channel, callOptions: CallOptions): SecondaryOrderStub {
        return SecondaryOrderStub(secondaryChannel, callOptions)
    }

    suspend fun invokeSecondaryOne(request: BonusAccrual) = ClientCalls.unaryRpc(channel, AppServiceGrpc.getBonusAccrualMethod(), request, callOptions, Metadata())

    suspend fun invokeSecondaryTwo(request: Query) = ClientCalls.unaryRpc(channel, AppServiceGrpc.getQueryMethod(), request, callOptions, Metadata())

    suspend fun invokeSecondaryThree(request: OwnerQuery) = ClientCalls.unaryRpc(channel, AppServiceGrpc.getOwnerQueryMethod(), request, callOptions, Metadata())
}
