package tournament.api

import app.query.Deal
import io.grpc.MethodDescriptor.MethodType as g2_2
import io.grpc.MethodDescriptor as h2_2
import io.grpc.CallOptions as h_2
import io.grpc.Channel as s0_2
import io.grpc.kotlin.AbstractCoroutineStub as a_2
import io.grpc.kotlin.ClientCalls as b_2
import io.grpc.Metadata
import io.grpc.protobuf.lite.ProtoLiteUtils

class CreateOrderStub : a_2<CreateOrderStub> {
    constructor(channel: s0_2, callOptions: h_2) : super(channel, callOptions)

    /**
     * Returns a CreateOrderStub rather than the base type, so copies with new options still expose
     * createOrder.
     */
    public override fun build(channel: s0_2, callOptions: h_2): CreateOrderStub = CreateOrderStub(channel, callOptions)

    suspend fun createOrder(request: CreateOrderRequest): Deal {
        return b_2.unaryRpc(channel, this.getCreateOrderMethod(), request, callOptions, Metadata())
    }

    companion object {
        // Builds the Order/Create descriptor once and caches it on OrderGrpc (double-checked locking).
        private fun CreateOrderStub.getCreateOrderMethod(): h2_2<CreateOrderRequest, Deal> {
            var method = OrderGrpc.createMethod
            if (method == null) {
                synchronized(OrderGrpc::class.java) {
                    // Re-read under the lock because another thread may have cached the descriptor
                    // after the first check, which would otherwise mean building it twice.
                    method = OrderGrpc.createMethod
                    if (method == null) {
                        val builder = h2_2.newBuilder<CreateOrderRequest, Deal>()
                        builder.setType(g2_2.UNARY)
                        builder.setFullMethodName(h2_2.generateFullMethodName("tr_tournament.protocol.tournament.Order", "Create"))
                        builder.setSampledToLocalTracing(true)
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(CreateOrderRequest.getDefaultInstance()))
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(Deal.getDefaultInstance()))
                        method = builder.build()
                        // Cached before returning, so every later call skips the lock.
                        OrderGrpc.createMethod = method
                    }
                }
            }
            return method!!
        }
    }
}
