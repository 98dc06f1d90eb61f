/*
 * Unary coroutine client for the method "market.User/List", built lazily on first use. The
 * descriptor is cached in CoroutineUtils.logHandler and reused by every later call and stub copy.
 */
package app.proto

import io.grpc.kotlin.ClientCalls
import io.grpc.protobuf.lite.ProtoLiteUtils
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.MethodDescriptor
import io.grpc.MethodDescriptor.MethodType
import io.grpc.kotlin.AbstractCoroutineStub

class UserListStub(channel: Channel, callOptions: CallOptions) :
    AbstractCoroutineStub<UserListStub>(channel, callOptions) {

    override fun build(channel: Channel, callOptions: CallOptions): UserListStub {
        return UserListStub(channel, callOptions)
    }

    /**
     * The request is passed on as given, nullable type included.
     */
    suspend fun listUsers(request: FilteredPagedRequest?): Any {
        return ClientCalls.unaryRpc(
            channel,
            CoroutineUtils.logHandler ?: synchronized(CoroutineUtils::class.java) {
                CoroutineUtils.logHandler ?: run {
                    val defaultInstance = MethodDescriptor.newBuilder<FilteredPagedRequest, ItemPageResponse>().apply {
                        setType(MethodType.UNARY)
                        // generateFullMethodName joins service and method with a slash.
                        setFullMethodName(
                            MethodDescriptor.generateFullMethodName(
                                "market.User",
                                "List"
                            ))
                        // Marks the call as idempotent, which gRPC allows to be retried.
                        setIdempotent(true)

                        val requestDefault = FilteredPagedRequest.getDefaultInstance()
                        // Reads the shared registry so the marshaller support class is initialised
                        // Marshallers are built from each message's default instance.
                        setRequestMarshaller(ProtoLiteUtils.marshaller(requestDefault))
                        setResponseMarshaller(ProtoLiteUtils.marshaller(
                            ItemPageResponse.getDefaultInstance()
                        ))
                    }.build()

                    // Stores the descriptor before returning it, so later calls skip the builder.
                    CoroutineUtils.logHandler = defaultInstance
                    defaultInstance
                }
            },
            request,
            callOptions
        )
    }
}
