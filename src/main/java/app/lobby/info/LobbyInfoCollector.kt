package app.lobby.info

import com.trading.battle.presentation.home.lobby.info.LobbyInfoViewModel

class LobbyInfoCollector(
    val model: LobbyInfoViewModel,
    completion: tm.g_2?
) : vm.i_2(2, completion), bn.p_2 {

    var label = 0

    override fun create(value: Any?, completion: tm.g_2): tm.g_2 {
        return LobbyInfoCollector(model, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as jn.d0_2, completion as tm.g_2) as LobbyInfoCollector).invokeSuspend(qm.m_2.a)

    /**
     * Two states: 0 starts MergeStatusLoader on dispatcher jn.n0_2.c, and 1 resumes with its
     * result. Any other label means resume was called before invoke.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = um.a_2.COROUTINE_SUSPENDED
        val state = label
        // A failure is kept as a result and logged instead of being thrown
        val outcome: Any? = if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            try {
                com.facebook.appevents.m_2.m(result)
                result as qm.k_2
            } catch (e: Throwable) {
                com.facebook.appevents.m_2.e(e)
            }
        } else {
            com.facebook.appevents.m_2.m(result)
            val model = this.model
            try {
                val dispatcher = jn.n0_2.c
                val loader = MergeStatusLoader(model, null)
                // The label is set before the call so that a suspended load resumes into the state
                // 1 branch.
                label = 1
                val loaded = o9.d_2.p(this, dispatcher, loader)
                if (loaded === suspended) {
                    return suspended
                }
                loaded as qm.k_2
            } catch (e: Throwable) {
                com.facebook.appevents.m_2.e(e)
            }
        }
        // An outcome of type qm.h_2 skips this log line. Any error taken from the outcome is
        // reported on its own below.
        if (outcome !is qm.h_2) {
            val pair = outcome as qm.k_2
            no.c_2.a.a("isMerge $pair")
        }
        val error = qm.i_2.a(outcome)
        if (error != null) {
            no.c_2.a.k(error)
        }
        return qm.m_2.a
    }
}
