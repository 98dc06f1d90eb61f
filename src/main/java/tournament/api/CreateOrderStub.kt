/*
 * Sends the unary Order/Create gRPC call from coroutines, turning a CreateOrderRequest into a
 * Deal. createOrder suspends on ClientCalls.unaryRpc with this stub's channel and call options and
 * a fresh empty Metadata. The call's descriptor is built on the first use and then kept in
 * OrderGrpc.createMethod, which all instances share. build lets the base stub make copies with
 * changed call options.
 */
package tournament.api

import app.query.Deal
import io.grpc.MethodDescriptor.MethodType
import io.grpc.MethodDescriptor
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import io.grpc.Metadata
import io.grpc.protobuf.lite.ProtoLiteUtils

class CreateOrderStub : AbstractCoroutineStub<CreateOrderStub> {
    constructor(channel: Channel, callOptions: CallOptions) : super(channel, callOptions)

    /**
     * The base stub calls this to make derived copies, so it must keep the same constructor shape.
     */
    public override fun build(channel: Channel, callOptions: CallOptions): CreateOrderStub = CreateOrderStub(channel, callOptions)

    suspend fun createOrder(request: CreateOrderRequest): Deal {
        return ClientCalls.unaryRpc(channel, this.getCreateOrderMethod(), request, callOptions, Metadata())
    }

    companion object {
        // Builds the Order/Create descriptor once and caches it on OrderGrpc (double-checked locking).
        private fun CreateOrderStub.getCreateOrderMethod(): MethodDescriptor<CreateOrderRequest, Deal> {
            var method = OrderGrpc.createMethod
            if (method == null) {
                // The second read under the class lock stops two threads that race the first call
                // from each building and storing a descriptor.
                synchronized(OrderGrpc::class.java) {
                    method = OrderGrpc.createMethod
                    if (method == null) {
                        val builder = MethodDescriptor.newBuilder<CreateOrderRequest, Deal>()
                        builder.setType(MethodType.UNARY)
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("tr_tournament.protocol.tournament.Order", "Create"))
                        builder.setSampledToLocalTracing(true)
                        // The default instances act as prototypes that the protobuf-lite
                        // marshallers use to parse bytes into the right message types.
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(CreateOrderRequest.getDefaultInstance()))
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Deal.getDefaultInstance()))
                        method = builder.build()
                        OrderGrpc.createMethod = method
                    }
                }
            }
            // This cannot be null here, since either the first read or the locked branch has set
            // it.
            return method!!
        }
    }
}
