/*
 * Starts a streamed call. create stores the incoming value as requestCollector. The first
 * invokeSuspend builds a RequestSender over this runner and that collector and hands it to
 * tn.f_2.f. RequestSender reads the runner's channel, method, callOptions and headers when it
 * opens the call. In state 1 the runner only checks the resumed result and returns qm.m_2.a.
 */
package app.grpc.stream

import im.d2_2
import im.h2_2
import im.s0_2

class StreamCallRunner(
    val channel: s0_2,
    val method: h2_2,
    val callOptions: im.h_2,
    val headers: d2_2,
    val handler: w9.a_2,
    completion: tm.g_2?
) : vm.i_2(2, completion), bn.p_2 {

    lateinit var requestCollector: mn.f_2
    var label = 0

    override fun create(
        value: Any?,
        completion: tm.g_2
    ): tm.g_2 {
        val runner = StreamCallRunner(
            channel,
            method,
            callOptions,
            headers,
            handler,
            completion
        )
        runner.requestCollector = value as mn.f_2
        return runner
    }

    override fun invoke(
        value: Any?,
        completion: Any?
    ): Any? = (create(value, completion as tm.g_2) as StreamCallRunner).invokeSuspend(qm.m_2.a)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = um.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                com.facebook.appevents.m_2.m(result)

                val requestCollector = this.requestCollector
                val requestSender = RequestSender(this, requestCollector, null)
                // label is set before the call, so a suspended tn.f_2.f resumes into state 1
                // rather than building a second RequestSender.
                label = 1
                if (tn.f_2.f(requestSender, this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                com.facebook.appevents.m_2.m(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return qm.m_2.a
    }
}
