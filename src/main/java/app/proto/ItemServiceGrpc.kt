package app.proto

import io.grpc.MethodDescriptor
import io.grpc.protobuf.lite.ProtoLiteUtils

/**
 * The method descriptors of the market's lot calls as ItemServiceStub and app/rpc/ItemClient make
 * them: the player's current lots (List), the lots of one item (Items) and one lot with its bidding
 * stats (Get). Each is built once on first use.
 */
object ItemServiceGrpc {
    private const val SERVICE = "market.Lots"

    private val list by lazy { unary("List", FilteredPageRequest.getDefaultInstance(), ItemsPage.getDefaultInstance()) }
    private val items by lazy { unary("Items", LotListRequest.getDefaultInstance(), ItemsPage.getDefaultInstance()) }
    private val get by lazy { unary("Get", LotRequest.getDefaultInstance(), ItemStatsMessage.getDefaultInstance()) }

    private fun <Q : com.google.protobuf.MessageLite, A : com.google.protobuf.MessageLite> unary(method: String, request: Q, response: A): MethodDescriptor<Q, A> =
        MethodDescriptor.newBuilder<Q, A>()
            .setType(MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE, method))
            .setSampledToLocalTracing(true)
            .setRequestMarshaller(ProtoLiteUtils.marshaller(request))
            .setResponseMarshaller(ProtoLiteUtils.marshaller(response))
            .build()

    @JvmStatic fun getFetchItemsMethod(): MethodDescriptor<FilteredPageRequest, ItemsPage> = list
    @JvmStatic fun getFetchItemInfoMethod(): MethodDescriptor<LotListRequest, ItemsPage> = items
    @JvmStatic fun getFetchItemDetailMethod(): MethodDescriptor<LotRequest, ItemStatsMessage> = get
}
