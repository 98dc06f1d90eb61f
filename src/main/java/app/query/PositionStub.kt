package app.query

import im.d2_2
import im.h_2
import im.s0_2

class PositionStub(channel: s0_2, callOptions: h_2) : km.a_2(channel, callOptions) {

    /**
     * Recreates the same stub type so derived copies keep the position calls.
     */
    override fun a(channel: s0_2, callOptions: h_2): km.a_2 {
        return PositionStub(channel, callOptions)
    }

    /**
     * Each call suspends for a single response.
     */
    suspend fun callPositionA(request: OrderFilterRequest) = wc.b_2.a(a, ConfigReader.getOrderFilterMethod(), request, b, d2_2())

    suspend fun callPositionB(request: FilterPageRequest) = wc.b_2.a(a, ConfigReader.getFilterPageMethod(), request, b, d2_2())
}
