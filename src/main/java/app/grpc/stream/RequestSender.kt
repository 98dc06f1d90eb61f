/*
 * Runs one streamed call for a StreamCallRunner as a resumable state machine, where label picks
 * the point at which invokeSuspend continues. State 0 opens call from the runner's channel, method
 * and callOptions, then launches a SendMessageWorker as job. It then reads responses through
 * responseChannel, which is also given to ResponseListener, and passes each one to callScope.a
 * before call.x(1) runs again. readiness is one ConditionWaiter shared by the listener and the
 * worker. A failure runs FailureCleanup before it is rethrown, and a normal end gives job a
 * CancellationException unless job.b() is true.
 */
package app.grpc.stream

import app.callbacks.CallbackLambda
import java.util.concurrent.CancellationException

class RequestSender(
    val scope: StreamCallRunner,
    val callScope: mn.f_2,
    completion: tm.g_2?
) : vm.i_2(2, completion), bn.p_2 {
    lateinit var receiverScope: jn.d0_2
    lateinit var activeScope: jn.d0_2
    lateinit var call: im.s0_2
    lateinit var responseChannel: ln.g_2
    lateinit var readiness: ConditionWaiter
    lateinit var job: jn.g1_2
    /**
     * pending holds the iterator while state 1 waits, the current response in state 2, and the
     * caught exception in state 3.
     */
    var pending: Any? = null
    lateinit var iterator: ln.b_2
    /**
     * 0 is the start, 1 waits on responses.b, 2 waits on callScope.a, and 3 rethrows the stored
     * failure; any other value throws IllegalStateException.
     */
    var label = 0

    override fun create(
        value: Any?,
        completion: tm.g_2
    ): tm.g_2 {
        val sender = RequestSender(scope, callScope, completion)
        // The receiver passed to create becomes receiverScope; invokeSuspend copies it to
        // activeScope, which is where job is launched.
        sender.receiverScope = value as jn.d0_2
        return sender
    }

    override fun invoke(
        scope: Any?,
        completion: Any?
    ): Any? = (create(scope, completion as tm.g_2) as RequestSender).invokeSuspend(qm.m_2.a)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = um.a_2.COROUTINE_SUSPENDED
        val state = label
        // Label 3 is reached only after FailureCleanup suspended, so on resume the exception
        // stored in pending is rethrown.
        if (state != 0 && state != 1 && state != 2) {
            if (state != 3) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val error = pending as Exception
            com.facebook.appevents.m_2.m(result)
            throw error
        }

        if (state == 0) {
            com.facebook.appevents.m_2.m(result)
            activeScope = receiverScope
            val runner = scope
            val method = runner.method
            call = runner.channel.o(method, runner.callOptions)
            responseChannel = xo.a_2.a(1, null, 6)
            // The listener and SendMessageWorker get this same ConditionWaiter, which wraps a
            // CallbackLambda over call, so both see one shared condition.
            readiness = ConditionWaiter(CallbackLambda(call, 14))
            val listener = ResponseListener(responseChannel as ln.c_2, readiness)
            val headers = im.d2_2()
            headers.d(runner.headers)
            call.C(listener, headers)
            job = o9.d_2.j(
                activeScope,
                jn.c0_2("SendMessage worker for " + method.b),
                SendMessageWorker(this, call, readiness, null),
                2
            )
        }

        // Locals do not survive suspension, so the iterator is restored from pending in state 1 or
        // from iterator in state 2.
        lateinit var responses: ln.b_2
        if (state == 1) {
            responses = pending as ln.b_2
        } else if (state == 2) {
            responses = iterator
        }

        try {
            var hasNext: Any? = result
            if (state == 0) {
                // In state 0, call.x(1) runs once before the first responses.b, so one x(1)
                // precedes any response being read.
                call.x(1)
                responses = ln.b_2(responseChannel as ln.c_2)
            } else {
                com.facebook.appevents.m_2.m(result)
                // A resume in state 2 means callScope.a has just finished, so the x(1) that the
                // loop would have made after the emission is made here instead.
                if (state == 2) {
                    call.x(1)
                }
            }
            if (state != 1) {
                pending = responses
                label = 1
                // In state 1 the resumed result is itself hasNext, so responses.b is not called
                // again on that path.
                hasNext = responses.b(this)
                if (hasNext === suspended) {
                    return suspended
                }
            }
            // Each response is emitted before the next one is requested
            while (hasNext as Boolean) {
                val response = responses.c()
                pending = response
                iterator = responses
                label = 2
                if (callScope.a(response, this) === suspended) {
                    return suspended
                }
                call.x(1)
                pending = responses
                label = 1
                hasNext = responses.b(this)
                if (hasNext === suspended) {
                    return suspended
                }
            }
        } catch (e: Exception) {
            pending = e
            label = 3
            // The cleanup runs in a non-cancellable context before the failure is rethrown
            if (o9.d_2.p(this, jn.t1_2.b, FailureCleanup(job, e, call, null)) !== suspended) {
                throw e
            }
            return suspended
        }

        // Reached only when hasNext is false. If job.b() is false, job gets a
        // CancellationException, and initCause fixes its cause to null.
        if (!job.b()) {
            val cancellation = CancellationException("Collection of responses completed before collection of requests")
            cancellation.initCause(null)
            job.d(cancellation)
        }
        return qm.m_2.a
    }
}
