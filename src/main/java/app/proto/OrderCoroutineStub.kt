package app.proto

import io.grpc.kotlin.ClientCalls
import app.proto.MarketUtils as OrderUtils
import io.grpc.CallOptions
import io.grpc.Channel
import app.grpc.stream.CallCredentialsStub

class OrderCoroutineStub(channel: Channel, callOptions: CallOptions)
    : CallCredentialsStub(channel, callOptions) {

        /**
         * A copy made with new options stays an OrderCoroutineStub.
         */
        override fun newStub(channel: Channel, callOptions: CallOptions): CallCredentialsStub {
        return OrderCoroutineStub(channel, callOptions)
    }


    /**
     * This suspends until the single response and returns it untyped, so the caller casts it.
     */
    suspend fun search(request: SearchRequest?): Any {
        return ClientCalls.unaryRpc(channel, OrderUtils.getListChannel(), request, callOptions)
    }


    suspend fun getOwnerLanguage(request: OwnerLanguageRequest?): Any {
        return ClientCalls.unaryRpc(channel, OrderUtils.getListCategoriesChannel(), request, callOptions)
    }

}
