package app.tournament.poll

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Holds the suspended state of PollOwner.poll and re-enters it on resume.
internal class PollContinuation(
    private val owner: PollOwner,
    private val completion: Continuation<Any?>,
) : Continuation<Any?> {
    var interval: Long = 0L
    var duration: Double = 0.0
    var callback: ((Any?) -> Any?)? = null
    var holder: kotlin.jvm.internal.s_2? = null
    var endMs: Int = 0
    var step: Int = 0
    var result: Any? = null
    var label: Int = 0

    override val context: CoroutineContext
        get() = completion.context

    override fun resumeWith(result: Result<Any?>) {
        this.result = result
        // The top bit marks a resume, so poll reads its saved fields instead of a fresh start.
        label = label or Int.MIN_VALUE
        // The saved state is read back by poll, so the arguments are placeholders.
        @Suppress("UNCHECKED_CAST")
        val poll = owner::poll as (Int, Long, Long, Double, Any?, Continuation<Any?>) -> Any?
        val outcome = runCatching { poll(0, 0L, 0L, 0.0, null, this) }
        // Suspending again means this continuation will be resumed later, so completion must wait.
        if (outcome.getOrNull() === COROUTINE_SUSPENDED) return
        // Both a finished value and an exception caught by runCatching go to the caller.
        completion.resumeWith(outcome)
    }
}
