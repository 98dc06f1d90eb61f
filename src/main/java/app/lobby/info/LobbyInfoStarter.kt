/*
 * Builds the lobby info pipeline for a LobbyInfoViewModel and collects it to completion. A paging
 * source from lobbyRepository is wrapped in Fetch and moved to Dispatchers.IO. LobbyInfoSyncTask
 * runs as its start action, ErrorHandle guards it, and a LobbyInfoFlowCollector built with case 1
 * receives the items. The collect call is the only suspension point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.lobby.info

import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.lambdas.ErrorHandle
import app.lambdas.Fetch
import com.trading.battle.presentation.home.lobby.info.LobbyInfoViewModel

class LobbyInfoStarter(
    val model: LobbyInfoViewModel,
    completion: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    var label = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<kotlin.Unit> {
        return LobbyInfoStarter(model, completion as kotlin.coroutines.Continuation<Any?>)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as kotlinx.coroutines.CoroutineScope, completion as kotlin.coroutines.Continuation<*>) as LobbyInfoStarter).invokeSuspend(Result.success(kotlin.Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended: Any = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()

                val model = this.model
                // The pipeline is built in order: observe the lobby store, wrap it in Fetch on
                // kotlinx.coroutines.Dispatchers.IO, add LobbyInfoSyncTask via mn.r_2, attach ErrorHandle via mn.t_2, then
                // collect.
                val source = model.lobbyRepository.source.createPagingSource()
                // flowOn affects only Fetch and the source above it. The onStart action, the catch
                // handler and the collector run in the caller's context.
                val flow = Fetch(source, model, 6).flowOn(kotlinx.coroutines.Dispatchers.IO)
                val withSync = flow.onStart(LobbyInfoSyncTask(model, null) as suspend FlowCollector<Any?>.() -> Unit)
                val errorHandler = ErrorHandle(model, null, 2)
                // catch sees only upstream exceptions, such as those thrown by LobbyInfoSyncTask
                // or Fetch; an exception thrown inside the collector passes through it.
                val guarded = withSync.catch(errorHandler)
                // LobbyInfoRefresher builds the same collector type with case 0, so the second
                // argument is what distinguishes the two uses.
                val collector = LobbyInfoFlowCollector(model, 1)
                // Collection suspends until the flow ends. State 1 then only returns kotlin.Unit.INSTANCE.
                label = 1
                if (suspend { guarded.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                result.throwOnFailure()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return kotlin.Unit
    }
}
