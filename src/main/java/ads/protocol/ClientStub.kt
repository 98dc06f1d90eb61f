package ads.protocol

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls

/**
 * The coroutine stub of the front service's Perks calls (the login of a subscriber: Credentials in,
 * the premium token out), on the descriptor AdUtils builds.
 */
class ClientStub(
    channel: Channel,
    callOptions: CallOptions,
) : AbstractCoroutineStub<ClientStub>(channel, callOptions) {

    override fun build(channel: Channel, callOptions: CallOptions): ClientStub = ClientStub(channel, callOptions)

    suspend fun login(request: Credentials): TokenMessage =
        ClientCalls.unaryRpc(channel, AdUtils.getPremiumMethod(), request, callOptions, Metadata()) as TokenMessage
}
