/*
 * Refreshes the tournament data of a LobbyInfoViewModel. It first stores a new LoadingState in
 * mutableDialogState. It then resolves a GlobalTournament flow through model.cacheManager and
 * collects it with a LobbyInfoFlowCollector built with case 0. Label 1 means the dialog state was
 * set, and label 2 means collection has finished.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.lobby.info

import app.ui.state.LoadingState as Signal
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.model3.GlobalTournament
import com.trading.battle.presentation.home.lobby.info.LobbyInfoViewModel

class LobbyInfoRefresher(
    val model: LobbyInfoViewModel,
    completion: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    var label = 0

    override fun create(
        value: Any?,
        completion: kotlin.coroutines.Continuation<*>
    ): kotlin.coroutines.Continuation<kotlin.Unit> {
        return LobbyInfoRefresher(model, completion as kotlin.coroutines.Continuation<Any?>)
    }

    override fun invoke(
        scope: Any?,
        completion: Any?
    ): Any? = (create(scope as kotlinx.coroutines.CoroutineScope, completion as kotlin.coroutines.Continuation<*>) as LobbyInfoRefresher).invokeSuspend(Result.success(kotlin.Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended: Any = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        val done: Any = kotlin.Unit
        val model = this.model
        when (label) {
            0 -> {
                result.throwOnFailure()

                val dialogState = model.mutableDialogState
                val signal = Signal()
                label = 1
                // The assignment does not suspend, so control continues to the collection below; a
                // resume in state 1 takes the same path.
                dialogState.value = signal
                if (done === suspended) {
                    return suspended
                }
            }
            1 -> {
                result.throwOnFailure()
            }
            2 -> {
                result.throwOnFailure()
                return done
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // A new GlobalTournament is built on every run and handed to cacheManager.resolve to
        // obtain the flow.
        val flow = model.cacheManager.resolve(GlobalTournament())
        val collector = LobbyInfoFlowCollector(model, 0)
        // Collection lasts until the flow completes; a suspended collection resumes in state 2,
        // which only rethrows a failure and returns Unit.
        label = 2
        if (suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
            return suspended
        }

        return done
    }
}
