/*
 * Coroutine client stub built on CallCredentialsStub; newStub recreates it on another channel or
 * with other call options. Each method sends one unary request over a MarketUtils descriptor and
 * returns the response typed as Any.
 */
package app.proto

import io.grpc.kotlin.ClientCalls
import io.grpc.CallOptions
import io.grpc.Channel
import app.grpc.stream.CallCredentialsStub

class UserBlockingStub(channel: Channel, callOptions: CallOptions)
    : CallCredentialsStub(channel, callOptions) {

        override fun newStub(channel: Channel, callOptions: CallOptions): CallCredentialsStub {
        return UserBlockingStub(channel, callOptions)
    }


    /**
     * Uses the getListCategoriesChannel descriptor.
     */
    suspend fun getLotList(request: LotListRequest?): Any {
        return ClientCalls.unaryRpc(channel, MarketUtils.getListCategoriesChannel(), request, callOptions)
    }


    suspend fun getFilteredPage(request: FilteredPageRequest?): Any {
        return ClientCalls.unaryRpc(channel, MarketUtils.getListChannel(), request, callOptions)
    }


    /**
     * Uses the getUserListChannel descriptor.
     */
    suspend fun getLot(request: LotRequest?): Any {
        return ClientCalls.unaryRpc(channel, MarketUtils.getUserListChannel(), request, callOptions)
    }



}
