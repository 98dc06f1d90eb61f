package tournament.api

import app.query.Deal
import io.grpc.MethodDescriptor

/**
 * The tournament order service (tr_tournament.protocol.tournament.Order): its Create descriptor, built
 * by CreateOrderStub on first use and kept here.
 */
object OrderGrpc {
    @Volatile
    @JvmField
    var createMethod: MethodDescriptor<CreateOrderRequest, Deal>? = null
}
