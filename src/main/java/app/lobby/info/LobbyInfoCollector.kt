package app.lobby.info

import com.trading.battle.presentation.home.lobby.info.LobbyInfoViewModel

class LobbyInfoCollector(
    val model: LobbyInfoViewModel,
    completion: kotlin.coroutines.Continuation?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), kotlin.jvm.functions.Function2 {

    var label = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation): kotlin.coroutines.Continuation {
        return LobbyInfoCollector(model, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as kotlinx.coroutines.CoroutineScope, completion as kotlin.coroutines.Continuation) as LobbyInfoCollector).invokeSuspend(kotlin.Unit.INSTANCE)

    /**
     * Two states: 0 starts MergeStatusLoader on dispatcher kotlinx.coroutines.Dispatchers.IO, and 1 resumes with its
     * result. Any other label means resume was called before invoke.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        val state = label
        // A failure is kept as a result and logged instead of being thrown
        val outcome: Any? = if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            try {
                kotlin.ResultKt.throwOnFailure(result)
                result as qm.k_2
            } catch (e: Throwable) {
                com.facebook.appevents.m_2.e(e)
            }
        } else {
            kotlin.ResultKt.throwOnFailure(result)
            val model = this.model
            try {
                val dispatcher = kotlinx.coroutines.Dispatchers.IO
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
            timber.log.Timber.d("isMerge $pair")
        }
        val error = qm.i_2.a(outcome)
        if (error != null) {
            timber.log.Timber.e(error)
        }
        return kotlin.Unit.INSTANCE
    }
}
