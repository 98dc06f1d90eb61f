package app.query

import im.d2_2
import im.h_2
import im.s0_2

class SecondaryOrderStub(secondaryChannel: s0_2, callOptions: h_2) : km.a_2(secondaryChannel, callOptions) {

    /**
     * Rebuilding as the same subclass keeps the invoke methods available on stubs derived with new
     * options.
     */
    override fun a(secondaryChannel: s0_2, callOptions: h_2): km.a_2 {
        return SecondaryOrderStub(secondaryChannel, callOptions)
    }

    /**
     * Every call sends one request through the stored channel and options and suspends for one
     * response.
     */
    suspend fun invokeSecondaryOne(request: BonusAccrual) = wc.b_2.a(a, AppServiceGrpc.getBonusAccrualMethod(), request, b, d2_2())

    suspend fun invokeSecondaryTwo(request: Query) = wc.b_2.a(a, AppServiceGrpc.getQueryMethod(), request, b, d2_2())

    suspend fun invokeSecondaryThree(request: OwnerQuery) = wc.b_2.a(a, AppServiceGrpc.getOwnerQueryMethod(), request, b, d2_2())
}
