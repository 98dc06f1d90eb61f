/*
 * Coroutine gRPC client stub issuing two unary calls, each with empty metadata and the stub's call
 * options.
 */
package app.grpc

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls

class GrpcCoroutineStub constructor(
    channel: Channel,
    callOptions: CallOptions
) : AbstractCoroutineStub<GrpcCoroutineStub>(channel, callOptions) {

    /**
     * The base stub calls this to produce copies carrying changed call options, so it must return
     * this same type.
     */
    override fun build(channel: Channel, callOptions: CallOptions): GrpcCoroutineStub {
        return GrpcCoroutineStub(channel, callOptions)
    }

    suspend fun unaryCall(request: OwnerRequest) =
        ClientCalls.unaryRpc(channel, ModelMappers.getAchievementsListMethod(), request, callOptions, Metadata())

    suspend fun unaryCallWithInput(input: OwnerResponse) =
        ClientCalls.unaryRpc(channel, ModelMappers.getUserAchievementsMethod(), input, callOptions, Metadata())
}
