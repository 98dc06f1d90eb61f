/*
 * Suspend lambda that writes each DealItem emitted by a flow to the debug log. create stores the
 * item in L$0, and invokeSuspend reads it back.
 */
package app.deals2;

import kotlin.coroutines.Continuation;
import app.model3.DealItem;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import timber.log.Timber;

public final class ObserveDealUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The DealItem for this invocation, set in create.
     */
    public Object L$0;

    public ObserveDealUpdate(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ObserveDealUpdate observeDealUpdate = new ObserveDealUpdate(2, continuation2);
        observeDealUpdate.L$0 = obj;
        return observeDealUpdate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each item gets a fresh instance from create, so calls never share one L$0.
        ObserveDealUpdate observeDealUpdate = (ObserveDealUpdate) create((DealItem) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        observeDealUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DealItem dealItem = (DealItem) this.L$0;
        // The message text comes from DealItem's toString.
        Timber.Forest.d("Observe deal: " + dealItem);
        return Unit.INSTANCE;
    }
}
