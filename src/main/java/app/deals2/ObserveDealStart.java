/*
 * Suspend lambda that writes a debug log line when flow collection starts. It ignores the
 * collector it is given and never suspends.
 */
package app.deals2;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import timber.log.Timber;

public final class ObserveDealStart extends SuspendLambda implements Function2<Object, Object, Object> {

    public ObserveDealStart(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The collector argument is dropped. Arity 2 matches Function2.
        return new ObserveDealStart(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ObserveDealStart observeDealStart = (ObserveDealStart) create((FlowCollector) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly with Unit as the resume value, so invoke finishes synchronously
        // and returns Unit.
        observeDealStart.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failure result.
        ResultKt.throwOnFailure(obj);
        Timber.Forest.d("Observe deal: start");
        return Unit.INSTANCE;
    }
}
