package app.lobby.info

import app.lambdas.ErrorHandle
import app.lambdas.Fetch
import com.trading.battle.presentation.home.lobby.info.LobbyInfoViewModel

class LobbyInfoStarter(
    val model: LobbyInfoViewModel,
    completion: tm.g_2?
) : vm.i_2(2, completion), bn.p_2 {

    var label = 0

    override fun create(value: Any?, completion: tm.g_2): tm.g_2 {
        return LobbyInfoStarter(model, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as jn.d0_2, completion as tm.g_2) as LobbyInfoStarter).invokeSuspend(qm.m_2.a)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = um.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                com.facebook.appevents.m_2.m(result)

                val model = this.model
                // The pipeline is built in order: observe the lobby store, wrap it in Fetch on
                // jn.n0_2.c, add LobbyInfoSyncTask via mn.r_2, attach ErrorHandle via mn.t_2, then
                // collect.
                val source = model.lobbyRepository.store.observe()
                val flow = com.bytedance.sdk.openadsdk.core.l_2.r(Fetch(source, model, 6), jn.n0_2.c)
                val withSync = mn.r_2(LobbyInfoSyncTask(model, null), flow)
                val errorHandler = ErrorHandle(model, null, 2)
                val guarded = mn.t_2(withSync, errorHandler)
                val collector = LobbyInfoFlowCollector(model, 1)
                // Collection suspends until the flow ends. State 1 then only returns qm.m_2.a.
                label = 1
                if (guarded.c(collector, this) === suspended) {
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
