package ads.protocol

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls

/**
 * The coroutine stub of the front service's session calls: the daily rewards list of the owner and
 * the take of today's reward, on the descriptors DurationUtils builds.
 */
class FrontendStub(
    channel: Channel,
    callOptions: CallOptions,
) : AbstractCoroutineStub<FrontendStub>(channel, callOptions) {

    override fun build(channel: Channel, callOptions: CallOptions): FrontendStub = FrontendStub(channel, callOptions)

    suspend fun unaryFirst(request: OwnerRequest): UserRewards =
        ClientCalls.unaryRpc(channel, DurationUtils.getListMethod(), request, callOptions, Metadata()) as UserRewards

    suspend fun unarySecond(request: OwnerRequest): ClaimResponse =
        ClientCalls.unaryRpc(channel, DurationUtils.getTakeBonusMethod(), request, callOptions, Metadata()) as ClaimResponse
}
