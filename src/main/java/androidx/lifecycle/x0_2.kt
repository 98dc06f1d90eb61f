/*
 * Runs block only while the lifecycle allows it. It suspends in a cancellable coroutine and hands
 * the lifecycle a w0_2 built from the state's two events, the shared job holder, scope, the
 * continuation, a mutex and block. When that suspension ends, whether by resumption or
 * cancellation, the finally block cancels any job the observer stored and passes the observer to
 * lifecycle.c.
 */
package androidx.lifecycle

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

class x0_2(
    private val lifecycle: Lifecycle,
    private val minState: Lifecycle.State,
    private val scope: CoroutineScope,
    private val block: suspend CoroutineScope.() -> Unit
) {
    suspend fun invoke(receiverScope: CoroutineScope) {
        // A destroyed lifecycle gets no observer, and block never runs.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return

        // Shared with the observer, which stores the job it launches
        val job = Ref.ObjectRef<Job?>()
        var observer: z_2? = null

        try {
            suspendCancellableCoroutine<Unit> { cont ->
                val startAction = Lifecycle.Event.c(minState)
                val endAction = Lifecycle.Event.a(minState)
                val mutex = Mutex()

                val eventObserver = w0_2(
                    startAction,
                    job,
                    scope,
                    endAction,
                    cont,
                    mutex,
                    block
                )
                // Set before lifecycle.a, so the finally block still finds the observer if that
                // call throws.
                observer = eventObserver

                lifecycle.a(eventObserver)
            }
        } finally {
            // The job is read through the Ref at this point, so a job the observer launched after
            // registration is still cancelled.
            job.element?.cancel(null)
            observer?.let { lifecycle.c(it) }
        }
    }
}
