package app.query

import im.d2_2
import im.h_2
import im.s0_2

class OrderStub(parentChannel: s0_2, callOptions: h_2) : km.a_2(parentChannel, callOptions) {
    /**
     * Returns an OrderStub so copies made with other call options keep the typed calls below.
     */
    override fun a(fallbackChannel: s0_2, callOptions: h_2): km.a_2 {
        return OrderStub(fallbackChannel, callOptions)
    }

    /**
     * Descriptors come from RpcUtil and are built once on first use, then shared.
     */
    suspend fun callChangeTriggers(request: StopLevels) = wc.b_2.a(a, RpcUtil.getChangeTriggersMethod(), request, b, d2_2())

    suspend fun callComplete(request: IdMessage) = wc.b_2.a(a, RpcUtil.getCompleteMethod(), request, b, d2_2())

    suspend fun callList(request: ItemQuery) = wc.b_2.a(a, RpcUtil.getListMethod(), request,  b, d2_2())

    suspend fun callRollback(request: IdRequest) = wc.b_2.a(a, RpcUtil.getRollbackMethod(), request, b, d2_2())
}
