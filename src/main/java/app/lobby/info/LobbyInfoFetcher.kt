/*
 * Suspends on model.productRepository.load and returns whatever load produces. That value comes
 * back directly when load does not suspend. Otherwise it comes back as the resumed value in state
 * 1, after a failed result is rethrown there.
 */
package app.lobby.info

import com.trading.battle.presentation.home.lobby.info.LobbyInfoViewModel

class LobbyInfoFetcher(
    val model: LobbyInfoViewModel,
    completion: kotlin.coroutines.Continuation?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), kotlin.jvm.functions.Function2 {

    var label = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation): kotlin.coroutines.Continuation {
        return LobbyInfoFetcher(model, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as kotlinx.coroutines.CoroutineScope, completion as kotlin.coroutines.Continuation) as LobbyInfoFetcher).invokeSuspend(kotlin.Unit.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        var value = result
        when (label) {
            0 -> {
                kotlin.ResultKt.throwOnFailure(value)
                val repository = model.productRepository
                label = 1
                // label becomes 1 before load is called, so a suspended load resumes into the
                // state 1 branch, which returns the delivered value unchanged.
                value = repository.load(this)
                if (value === suspended) {
                    return suspended
                }
            }
            1 -> {
                kotlin.ResultKt.throwOnFailure(value)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return value
    }
}
