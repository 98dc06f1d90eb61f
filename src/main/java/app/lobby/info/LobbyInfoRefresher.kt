package app.lobby.info

import app.event.Signal
import app.model3.GlobalTournament
import com.trading.battle.presentation.home.lobby.info.LobbyInfoViewModel

class LobbyInfoRefresher(
    val model: LobbyInfoViewModel,
    completion: kotlin.coroutines.Continuation?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), kotlin.jvm.functions.Function2 {

    var label = 0

    override fun create(
        value: Any?,
        completion: kotlin.coroutines.Continuation
    ): kotlin.coroutines.Continuation {
        return LobbyInfoRefresher(model, completion)
    }

    override fun invoke(
        scope: Any?,
        completion: Any?
    ): Any? = (create(scope as kotlinx.coroutines.CoroutineScope, completion as kotlin.coroutines.Continuation) as LobbyInfoRefresher).invokeSuspend(kotlin.Unit.INSTANCE)

    /**
     * Steps run in order: post a Signal to the dialog state, then collect analytics for a
     * GlobalTournament with LobbyInfoFlowCollector case 0. Label 1 resumes after the post, and
     * label 2 resumes after collection.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        val done: Any = kotlin.Unit.INSTANCE
        val model = this.model
        when (label) {
            0 -> {
                kotlin.ResultKt.throwOnFailure(result)

                val dialogState = model.mutableDialogState
                val signal = Signal()
                label = 1
                dialogState.a(signal, this)
                if (done === suspended) {
                    return suspended
                }
            }
            1 -> {
                kotlin.ResultKt.throwOnFailure(result)
            }
            2 -> {
                kotlin.ResultKt.throwOnFailure(result)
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
