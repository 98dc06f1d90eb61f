/*
 * Places an order through one unary gRPC call and times it with a tracing span. The stub is built
 * once per client with credentials from the authenticator, while the stored token is loaded again
 * on every createOrder and copied into the order. The method descriptor is created lazily and
 * cached in a static field guarded by a lock. Here it only supplies the span name, and the call
 * itself goes through the stub. Errors are rethrown after a status code is recorded.
 */
package app.rpc

import app.refresh.AuthHeaderInterceptor
import app.refresh.Authenticator
import io.grpc.CallOptions
import io.grpc.ManagedChannel
import io.grpc.MethodDescriptor
import io.grpc.MethodDescriptor.MethodType
import io.grpc.protobuf.lite.ProtoLiteUtils as ProtoUtils
import timber.log.Timber
import app.ipc.Tracing
import tournament.api.CreateOrderRequest
import tournament.api.CreateOrderStub
import tournament.api.OrderRequest
import tournament.api.CreateOrderRequest as CreateRequest
import app.query.Deal
import trading.OrderGrpc
import io.grpc.StatusException
import java.util.Locale

class OrderClient(
    private val authenticator: Authenticator,
    channel: ManagedChannel
) {
    /**
     * Built once at construction and reused by every createOrder call on this instance.
     */
    private val stub: CreateOrderStub = CreateOrderStub(channel, CallOptions.DEFAULT)
        .withCallCredentials(AuthHeaderInterceptor(authenticator))

    suspend fun createOrder(
        currencyCode: String,
        side: String,
        orderType: String,
        quantity: Long,
        leverage: Int,
        tpValue: Long,
        slValue: Long
    ): Deal {
        val token = authenticator.loadStoredToken()
        val order = OrderRequest.newBuilder()
            .setDomain(orderType)
            .setDealType(side)
            .setAmount(quantity)
            .apply {
                // Zero or negative take-profit and stop-loss values leave those fields unset
                // instead of sending 0; for example, tpValue 0 with slValue 150 sets only the
                // completed-at field.
                if (tpValue > 0) setCompleteRate(tpValue)
                if (slValue > 0) setCompletedAt(slValue)
            }
            .setMultiplier(leverage)
            .setToken(token)
            .build()
        val request = CreateOrderRequest.newBuilder()
            .setOrder(order)
            .setAccountId(currencyCode)
            .build()
        // Lazily creates and caches the descriptor of the Create call
        val endpoint = OrderGrpc.createMethod ?: synchronized(OrderGrpc::class.java) {
            // This second check inside the lock stops two threads that both saw null from each
            // storing a descriptor; the first one to enter builds and stores it, and the second
            // reuses it.
            OrderGrpc.createMethod ?: MethodDescriptor.newBuilder<CreateRequest, Deal>()
                .setType(MethodType.UNARY)
                .setFullMethodName(
                    MethodDescriptor.generateFullMethodName("tr_trading.protocol.trading.Order", "Create")
                )
                .setSampledToLocalTracing(true)
                .setRequestMarshaller(ProtoUtils.marshaller(CreateRequest.getDefaultInstance()))
                .setResponseMarshaller(ProtoUtils.marshaller(Deal.getDefaultInstance()))
                .build()
                .also { OrderGrpc.createMethod = it }
        }
        // The full name is tr_trading.protocol.trading.Order/Create, so the text after the last
        // dot gives order/create as the span path.
        val url = "https://api.example/" +
                endpoint.fullMethodName.substringAfterLast('.').lowercase(Locale.ROOT)
        val transaction = Tracing.startSpan(url)
        transaction.start()
        // Status mapping matches AccountClient: 200 on success, 400 for StatusException and 300
        // for anything else, with the span ended in finally.
        val response = try {
            val r = stub.createOrder(request)
            transaction.recordStatus(200)
            r
        } catch (e: StatusException) {
            Timber.e("Request URL " + "($url): ")
            transaction.recordStatus(400)
            throw e
        } catch (e: Throwable) {
            transaction.recordStatus(300)
            throw e
        } finally {
            transaction.end()
        }
        return response
    }
}
