/*
 * Coroutine body that runs one Runnable and then cancels the scope it was started in;
 * RemoteDataRepository launches one of these for each executed task. create binds a fresh copy to
 * the given scope. invoke builds that copy and drives it with Unit. invokeSuspend performs the
 * run.
 */
package app.config;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DispatchRunnableCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;
    public final Runnable runnable;
    public DispatchRunnableCoroutine(Runnable runnable, Continuation continuation2) {
        super(2, continuation2);
        this.runnable = runnable;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        DispatchRunnableCoroutine dispatchRunnableCoroutine = new DispatchRunnableCoroutine(this.runnable, continuation2);
        dispatchRunnableCoroutine.scope = obj;
        return dispatchRunnableCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke always returns Unit, and the Runnable finishes within this call because
        // invokeSuspend never suspends.
        DispatchRunnableCoroutine dispatchRunnableCoroutine = (DispatchRunnableCoroutine) create((CoroutineScope)obj, (Continuation)obj2);
        Unit unit = Unit.INSTANCE;
        dispatchRunnableCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so the Runnable never runs after
        // an error.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope)this.scope;
        Runnable runnable = this.runnable;
        // A null Runnable is skipped, yet the scope is still cancelled below.
        if (runnable != null) {
            runnable.run();
        }
        // Cancel this coroutine's scope once the task has run
        CoroutineScopeKt.cancel(coroutineScope, null);
        return Unit.INSTANCE;
    }

}
