/*
 * Keeps the state of a suspended LifecycleSuspension.await call: the captured scope and ref
 * values, the latest result and a label. Each resume stores the result, marks the label and calls
 * await again with this same continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.timing

import androidx.lifecycle.r_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.t_2
import suspension.LifecycleSuspension

internal class LoopContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var scope: r_2? = null
    var ref: t_2? = null

    var result: Any? = null
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR-ing with Int.MIN_VALUE sets only the sign bit. A label of 1 becomes negative while
        // its low bits stay 1.
        label = label or Int.MIN_VALUE
        return LifecycleSuspension.await(null, this);
    }
}
