package app.grpc.config

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import io.grpc.protobuf.lite.ProtoLiteUtils

/**
 * The coroutine stub of the idempotent create call (app/rpc/IdempotentClient): one event of the user
 * (its name and value) created once per idempotency key, which the caller sends as a header.
 */
class ConfigStub(
    channel: Channel,
    callOptions: CallOptions,
) : AbstractCoroutineStub<ConfigStub>(channel, callOptions) {

    override fun build(channel: Channel, callOptions: CallOptions): ConfigStub = ConfigStub(channel, callOptions)

    suspend fun unaryCall(request: CreateRequest): CreateResponse =
        ClientCalls.unaryRpc(channel, createMethod, request, callOptions, Metadata())

    companion object {
        @JvmStatic
        val createMethod: MethodDescriptor<CreateRequest, CreateResponse> by lazy {
            MethodDescriptor.newBuilder<CreateRequest, CreateResponse>()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName("tr_achievements.protocol.achievements.Achievements", "CreateEvent"))
                .setSampledToLocalTracing(true)
                .setRequestMarshaller(ProtoLiteUtils.marshaller(CreateRequest.getDefaultInstance()))
                .setResponseMarshaller(ProtoLiteUtils.marshaller(CreateResponse.getDefaultInstance()))
                .build()
        }
    }
}
