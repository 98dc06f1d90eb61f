/*
 * Coroutine gRPC client stub: each call sends one request and suspends until the single response,
 * using the method descriptors from MarketUtils under the OrderUtils alias. build is what
 * AbstractCoroutineStub calls to make a copy with new call options.
 */
package app.proto

import io.grpc.kotlin.ClientCalls
import app.proto.MarketUtils as OrderUtils
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.kotlin.AbstractCoroutineStub

class OrderCoroutineStub(channel: Channel, callOptions: CallOptions)
    : AbstractCoroutineStub<OrderCoroutineStub>(channel, callOptions) {

        override fun build(channel: Channel, callOptions: CallOptions): OrderCoroutineStub {
        return OrderCoroutineStub(channel, callOptions)
    }


    suspend fun callOrderA(request: SearchRequest?): ItemList {
        return ClientCalls.unaryRpc(channel, OrderUtils.getListChannel(), request, callOptions)
    }


    suspend fun callOrderB(request: OwnerLanguageRequest?): ItemListResponse {
        return ClientCalls.unaryRpc(channel, OrderUtils.getListCategoriesChannel(), request, callOptions)
    }

}
