/*
 * Loads a merge status for a LobbyInfoViewModel and logs it. State 0 runs MergeWaitLoader inside
 * withContext on Dispatchers.IO, and the result is expected to be a Triple whether it returns at
 * once or arrives on resume. A Triple is logged at debug level with the prefix "isMerge". Any
 * thrown error, including a failed cast, goes to Timber.e, and the coroutine still returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.lobby.info

import com.trading.battle.presentation.home.lobby.info.LobbyInfoViewModel
import app.lobby.info.MergeWaitLoader as MergeStatusLoader
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class LobbyInfoCollector(
    val model: LobbyInfoViewModel,
    completion: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    var label = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<kotlin.Unit> {
        return LobbyInfoCollector(model, completion as kotlin.coroutines.Continuation<Any?>)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as kotlinx.coroutines.CoroutineScope, completion as kotlin.coroutines.Continuation<*>) as LobbyInfoCollector).invokeSuspend(Result.success(kotlin.Unit))

    /**
     * Two states: 0 starts MergeStatusLoader on dispatcher kotlinx.coroutines.Dispatchers.IO, and 1 resumes with its
     * result. Any other label means resume was called before invoke.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended: Any = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        val state = label
        // A failure is kept as a result and logged instead of being thrown
        val outcome: Any? = if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            try {
                // A failed resumed result rethrows here and lands in the catch, so it becomes a
                // failure outcome instead of escaping.
                result.throwOnFailure()
                // The cast is inside the try, so a value that is not a Triple raises
                // ClassCastException, which is logged like any other error.
                result.value as Triple<*, *, *>
            } catch (e: Throwable) {
                kotlin.createFailure(e)
            }
        } else {
            // This check sits outside the try, so a failure passed to the first call is thrown
            // rather than logged; invoke always passes a success.
            result.throwOnFailure()
            val model = this.model
            try {
                val dispatcher = kotlinx.coroutines.Dispatchers.IO
                val loader = MergeStatusLoader(model, null)
                // label is set before starting, so a suspension resumes through the state 1 branch
                // with the loader's result.
                label = 1
                val loaded = suspend { kotlinx.coroutines.withContext(dispatcher, loader as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(this)
                if (loaded === suspended) {
                    return suspended
                }
                loaded as Triple<*, *, *>
            } catch (e: Throwable) {
                kotlin.createFailure(e)
            }
        }
        if (outcome !is Result.Failure) {
            val pair = outcome as Triple<*, *, *>
            timber.log.Timber.d("isMerge $pair")
        }
        // Exactly one of the two log calls runs for any outcome, because an outcome is either a
        // Triple or a failure.
        val error = (outcome as? Result.Failure)?.exception
        if (error != null) {
            timber.log.Timber.e(error)
        }
        return kotlin.Unit
    }
}
