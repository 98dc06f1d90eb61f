package app.lobby.info

import app.event.Signal
import com.trading.battle.presentation.home.lobby.info.LobbyInfoViewModel

class LobbyInfoSyncTask(
    val model: LobbyInfoViewModel,
    completion: kotlin.coroutines.Continuation?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), kotlin.jvm.functions.Function2 {

    var label = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation): kotlin.coroutines.Continuation {
        return LobbyInfoSyncTask(model, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as kotlinx.coroutines.flow.FlowCollector, completion as kotlin.coroutines.Continuation) as LobbyInfoSyncTask).invokeSuspend(kotlin.Unit.INSTANCE)

    /**
     * Posts one Signal to the UI state and then finishes. Label 1 is the resume point after the
     * post, and any other label is rejected.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        val done: Any = kotlin.Unit.INSTANCE
        when (label) {
            0 -> {
                kotlin.ResultKt.throwOnFailure(result)
                val state = model.uiState
                val signal = Signal()
                // Set before the call so that a suspended post resumes into state 1 instead of
                // posting a second time.
                label = 1
                state.a(signal, this)
                if (done === suspended) {
                    return suspended
                }
            }
            1 -> {
                kotlin.ResultKt.throwOnFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return done
    }
}
