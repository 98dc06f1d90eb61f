/*
 * run passes params and a callback wrapping a deferred to the b method of holder's target, cast to
 * v3.c_2. It then suspends and returns whatever value completes the deferred.
 */
package app.billing3

import app.chart.render.CanvasRenderer
import kotlinx.coroutines.CompletableDeferred

class QueryPurchasesCoroutine(
    private val holder: CanvasRenderer<*>,
    private val params: v3.x_2
) {
    suspend fun run(): Any {
        val client = holder.target as v3.c_2
        val deferred = CompletableDeferred<Any>()
        client.b(params, j7.b_2(deferred, 10))
        return deferred.await()
    }
}
