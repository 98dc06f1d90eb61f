package app.lobby.info

import app.event.Signal
import app.model3.GlobalTournament
import com.trading.battle.presentation.home.lobby.info.LobbyInfoViewModel

class LobbyInfoRefresher(
    val model: LobbyInfoViewModel,
    completion: tm.g_2?
) : vm.i_2(2, completion), bn.p_2 {

    var label = 0

    override fun create(
        value: Any?,
        completion: tm.g_2
    ): tm.g_2 {
        return LobbyInfoRefresher(model, completion)
    }

    override fun invoke(
        scope: Any?,
        completion: Any?
    ): Any? = (create(scope as jn.d0_2, completion as tm.g_2) as LobbyInfoRefresher).invokeSuspend(qm.m_2.a)

    /**
     * Steps run in order: post a Signal to the dialog state, then collect analytics for a
     * GlobalTournament with LobbyInfoFlowCollector case 0. Label 1 resumes after the post, and
     * label 2 resumes after collection.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = um.a_2.COROUTINE_SUSPENDED
        val done: Any = qm.m_2.a
        val model = this.model
        when (label) {
            0 -> {
                com.facebook.appevents.m_2.m(result)

                val dialogState = model.mutableDialogState
                val signal = Signal()
                label = 1
                dialogState.a(signal, this)
                if (done === suspended) {
                    return suspended
                }
            }
            1 -> {
                com.facebook.appevents.m_2.m(result)
            }
            2 -> {
                com.facebook.appevents.m_2.m(result)
                return done
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        val flow = model.analytics.fetch(GlobalTournament())
        val collector = LobbyInfoFlowCollector(model, 0)
        // Label 2 is set before collecting, so a resume returns done without fetching again.
        label = 2
        if (flow.c(collector, this) === suspended) {
            return suspended
        }

        return done
    }
}
