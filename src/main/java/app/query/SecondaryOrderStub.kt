package app.query

import io.grpc.Metadata as d2_2
import io.grpc.CallOptions as h_2
import io.grpc.Channel as s0_2
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls

class SecondaryOrderStub(secondaryChannel: s0_2, callOptions: h_2) : AbstractCoroutineStub<SecondaryOrderStub>(secondaryChannel, callOptions) {

    /**
     * Rebuilding as the same subclass keeps the invoke methods available on stubs derived with new
     * options.
     */
    override fun build(secondaryChannel: s0_2, callOptions: h_2): SecondaryOrderStub {
        return SecondaryOrderStub(secondaryChannel, callOptions)
    }

    /**
     * Every call sends one request through the stored channel and options and suspends for one
     * response.
     */
    suspend fun invokeSecondaryOne(request: BonusAccrual) = ClientCalls.unaryRpc(channel, AppServiceGrpc.getBonusAccrualMethod(), request, callOptions, d2_2())

    suspend fun invokeSecondaryTwo(request: Query) = ClientCalls.unaryRpc(channel, AppServiceGrpc.getQueryMethod(), request, callOptions, d2_2())

    suspend fun invokeSecondaryThree(request: OwnerQuery) = ClientCalls.unaryRpc(channel, AppServiceGrpc.getOwnerQueryMethod(), request, callOptions, d2_2())
}
