/*
 * Serves as the onStart action in LobbyInfoStarter. Before upstream collection of Fetch begins, it
 * stores a new LoadingState in model.mutableUiState. invoke casts its first argument to
 * FlowCollector, but the body never emits. It finishes without suspending because the assignment
 * does not suspend, and state 1 only rethrows a failure and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.lobby.info

import app.ui.state.LoadingState as Signal
import com.trading.battle.presentation.home.lobby.info.LobbyInfoViewModel

class LobbyInfoSyncTask(
    val model: LobbyInfoViewModel,
    completion: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    var label = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<kotlin.Unit> {
        return LobbyInfoSyncTask(model, completion as kotlin.coroutines.Continuation<Any?>)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as kotlinx.coroutines.flow.FlowCollector<*>, completion as kotlin.coroutines.Continuation<*>) as LobbyInfoSyncTask).invokeSuspend(Result.success(kotlin.Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended: Any = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        val done: Any = kotlin.Unit
        when (label) {
            0 -> {
                result.throwOnFailure()
                val state = model.mutableUiState
                val signal = Signal()
                label = 1
                // Each run stores a newly built LoadingState, so the value held in the state is a
                // fresh object on every start of the pipeline.
                state.value = signal
                if (done === suspended) {
                    return suspended
                }
            }
            1 -> {
                result.throwOnFailure()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return done
    }
}
