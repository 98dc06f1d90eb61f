package app.query

import io.grpc.MethodDescriptor
import io.grpc.protobuf.lite.ProtoLiteUtils

/**
 * The method descriptors of the leaderboard service's two calls as PositionStub and
 * app/rpc/AuthRpcClient make them: the places of some players in a ranking (Positions) and one
 * page of the ranking with each player's stats (List). Each is built once on first use; the stub
 * and the client name the same calls differently.
 */
object ConfigReader {
    private const val SERVICE = "tr_frontend.protocol.frontend.Leaderboard"

    private val positions by lazy { unary("Positions", OrderFilterRequest.getDefaultInstance(), OrderItemList.defaultInstance()) }
    private val list by lazy { unary("List", FilterPageRequest.getDefaultInstance(), ItemPage2.defaultInstance()) }

    private fun <Q : com.google.protobuf.MessageLite, A : com.google.protobuf.MessageLite> unary(method: String, request: Q, response: A): MethodDescriptor<Q, A> =
        MethodDescriptor.newBuilder<Q, A>()
            .setType(MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE, method))
            .setSampledToLocalTracing(true)
            .setRequestMarshaller(ProtoLiteUtils.marshaller(request))
            .setResponseMarshaller(ProtoLiteUtils.marshaller(response))
            .build()

    @JvmStatic fun getOrderFilterMethod(): MethodDescriptor<OrderFilterRequest, OrderItemList> = positions
    @JvmStatic fun getPositionAMethod(): MethodDescriptor<OrderFilterRequest, OrderItemList> = positions
    @JvmStatic fun getFilterPageMethod(): MethodDescriptor<FilterPageRequest, ItemPage2> = list
    @JvmStatic fun getPositionBMethod(): MethodDescriptor<FilterPageRequest, ItemPage2> = list
}
