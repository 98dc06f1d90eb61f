/*
 * Coroutine body of arity two that only logs the start of deal price observation. create ignores
 * its first argument and makes a fresh instance. invoke runs the body at once and returns Unit
 * whatever the body returns. invokeSuspend rethrows a failed result before logging.
 */
package app.deals2;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import timber.log.Timber;

public final class PriceObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public PriceObserver(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PriceObserver(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PriceObserver observer = (PriceObserver) create((FlowCollector) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Timber.Forest.i("Observe deal price: start");
        return Unit.INSTANCE;
    }
}
