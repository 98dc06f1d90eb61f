/*
 * Runs x0_2 on Dispatchers.Main.immediate, so its lifecycle calls happen on the main thread, with
 * no redispatch when the caller is already on it.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class y0_2(
    private val lifecycle: Lifecycle,
    private val state: Lifecycle.State,
    private val block: suspend CoroutineScope.() -> Unit
) {
    suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main.immediate) {
            x0_2(lifecycle, state, scope, block).invoke(this)
        }
    }
}
