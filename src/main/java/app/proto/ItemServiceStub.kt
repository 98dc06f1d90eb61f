/*
 * Turns each of the three lot calls into one suspending call on the stub's channel and options:
 * the request goes out once, and the call resumes with the single response that the descriptor's
 * marshaller decodes.
 */
package app.proto

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls

/**
 * The coroutine stub of the market's lot calls (app.rpc.ItemClient), on the descriptors
 * ItemServiceGrpc builds.
 */
class ItemServiceStub(
    channel: Channel,
    callOptions: CallOptions,
) : AbstractCoroutineStub<ItemServiceStub>(channel, callOptions) {

    /**
     * gRPC calls this when a copy with new options is asked for (withDeadline and the like), so
     * the copy keeps this type.
     */
    override fun build(channel: Channel, callOptions: CallOptions): ItemServiceStub = ItemServiceStub(channel, callOptions)

    /**
     * Each call sends its own empty Metadata, so any headers come only from the channel's
     * interceptors; a non-OK status is thrown as StatusException.
     */
    suspend fun fetchItems(request: FilteredPageRequest): ItemsPage =
        ClientCalls.unaryRpc(channel, ItemServiceGrpc.getFetchItemsMethod(), request, callOptions, Metadata())

    suspend fun fetchItemInfo(request: LotListRequest): ItemsPage =
        ClientCalls.unaryRpc(channel, ItemServiceGrpc.getFetchItemInfoMethod(), request, callOptions, Metadata())

    suspend fun fetchItemDetail(request: LotRequest): ItemStatsMessage =
        ClientCalls.unaryRpc(channel, ItemServiceGrpc.getFetchItemDetailMethod(), request, callOptions, Metadata())
}
