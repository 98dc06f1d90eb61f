/*
 * run casts holder's target to v3.c_2 and v3.d_2, then wraps a deferred in a listener and suspends
 * until that listener completes the deferred. It returns field a of the result. When impl.a() is
 * false, or impl.i returns null, run itself logs a result and passes it to the listener, so the
 * await still finishes.
 */
package app.billing3

import app.render.CanvasPaintRenderer
import kotlinx.coroutines.CompletableDeferred

class ConsumePurchaseCoroutine(
    private val holder: CanvasPaintRenderer,
    private val params: v3.a_2
) {
    suspend fun run(): Any {
        val client = holder.target as v3.c_2
        val deferred = CompletableDeferred<v3.k_2>()
        val listener = u4.f_2(deferred, 10)
        val impl = client as v3.d_2
        if (!impl.a()) {
            val logger = impl.f
            val result = v3.b0_2.j
            logger.B(po.a_2.n(2, 4, result))
            listener.w(result, params.a())
        } else if (impl.i(v3.e0_2(impl, params, listener, 1), 30000L, n0.a_2(impl, listener, params, 8, 0), impl.e()) == null) {
            val result = impl.g()
            impl.f.B(po.a_2.n(25, 4, result))
            listener.w(result, params.a())
        }
        return deferred.await().a
    }
}
