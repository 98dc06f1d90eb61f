package app.lobby.info

import kotlinx.coroutines.flow.flowOn
import app.lambdas.ErrorHandle
import app.lambdas.Fetch
import com.trading.battle.presentation.home.lobby.info.LobbyInfoViewModel

class LobbyInfoStarter(
    val model: LobbyInfoViewModel,
    completion: kotlin.coroutines.Continuation?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), kotlin.jvm.functions.Function2 {

    var label = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation): kotlin.coroutines.Continuation {
        return LobbyInfoStarter(model, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as kotlinx.coroutines.CoroutineScope, completion as kotlin.coroutines.Continuation) as LobbyInfoStarter).invokeSuspend(kotlin.Unit.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                kotlin.ResultKt.throwOnFailure(result)

                val model = this.model
                // The pipeline is built in order: observe the lobby store, wrap it in Fetch on
                // kotlinx.coroutines.Dispatchers.IO, add LobbyInfoSyncTask via mn.r_2, attach ErrorHandle via mn.t_2, then
                // collect.
                val source = model.lobbyRepository.store.observe()
                val flow = Fetch(source, model, 6).flowOn(kotlinx.coroutines.Dispatchers.IO)
                val withSync = mn.r_2(LobbyInfoSyncTask(model, null), flow)
                val errorHandler = ErrorHandle(model, null, 2)
                val guarded = mn.t_2(withSync, errorHandler)
                val collector = LobbyInfoFlowCollector(model, 1)
                // Collection suspends until the flow ends. State 1 then only returns kotlin.Unit.INSTANCE.
                label = 1
                if (guarded.c(collector, this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                kotlin.ResultKt.throwOnFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return kotlin.Unit.INSTANCE
    }
}
