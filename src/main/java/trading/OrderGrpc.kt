package trading

import app.query.Deal
import io.grpc.MethodDescriptor
import tournament.api.CreateOrderRequest

/**
 * The trading order service (tr_trading.protocol.trading.Order): the Create descriptor that
 * app.rpc.OrderClient builds on first use and keeps here.
 */
object OrderGrpc {
    @Volatile
    @JvmField
    var createMethod: MethodDescriptor<CreateOrderRequest, Deal>? = null
}
