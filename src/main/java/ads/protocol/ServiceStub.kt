package ads.protocol

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls

/**
 * Coroutine stub of the frontend Statistics service; its one call takes the descriptor from
 * AdUtils2.getStatisticsClient.
 */
class ServiceStub(channel: Channel, callOptions: CallOptions) : AbstractCoroutineStub<ServiceStub>(channel, callOptions) {

    override fun build(channel: Channel, callOptions: CallOptions): ServiceStub = ServiceStub(channel, callOptions)

    @Suppress("UNCHECKED_CAST")
    suspend fun unaryCall(request: Any): StatsBundle = ClientCalls.unaryRpc(
        channel, AdUtils2.getStatisticsClient() as io.grpc.MethodDescriptor<OwnerDomain, StatsBundle>, request as OwnerDomain, callOptions, Metadata()
    )
}
