package tournament.api

import app.query.Deal
import im.g2_2
import im.h2_2
import im.h_2
import im.s0_2
import app.grpc.stream.a_2
import wc.b_2

class CreateOrderStub : a_2 {
    constructor(channel: s0_2, callOptions: h_2) : super(channel, callOptions)

    /**
     * Returns a CreateOrderStub rather than the base type, so copies with new options still expose
     * createOrder.
     */
    public override fun a(channel: s0_2, callOptions: h_2): a_2 = CreateOrderStub(channel, callOptions)

    suspend fun createOrder(request: CreateOrderRequest): Deal {
        return b_2.a(a, this.getCreateOrderMethod(), request, b, com.google.android.gms.internal.ads.a_2.g(b, "getCallOptions(...)"))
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
                        val builder = h2_2.b<CreateOrderRequest, Deal>()
                        builder.c = g2_2.UNARY
                        builder.d = h2_2.a("tr_tournament.protocol.tournament.Order", "Create")
                        builder.e = true
                        builder.a = lm.b_2(CreateOrderRequest.getDefaultInstance())
                        builder.b = lm.b_2(Deal.getDefaultInstance())
                        method = builder.a()
                        // Cached before returning, so every later call skips the lock.
                        OrderGrpc.createMethod = method
                    }
                }
            }
            return method
        }
    }
}
