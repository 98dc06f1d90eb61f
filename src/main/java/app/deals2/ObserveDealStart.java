package app.deals2;

import app.context.Continuation2;
import com.facebook.appevents.m_2;
import continuations.SuspendLambda;
import flow.FlowCollector;
import functions.FoldFunction;
import lang.Unit;
import logging.Logger3;

/**
 * Suspend lambda that logs the start of deal observation. It has no suspension point, so invoke
 * runs it to completion and returns Unit.
 */
public final class ObserveDealStart extends SuspendLambda implements FoldFunction {

    public ObserveDealStart(int i, Continuation2 continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // The collector argument is not kept. A fresh instance per call keeps separate collections
        // from sharing state.
        return new ObserveDealStart(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ObserveDealStart observeDealStart = (ObserveDealStart) create((FlowCollector) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        observeDealStart.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m_2.m(obj);
        Logger3.INSTANCE.debug("Observe deal: start");
        return Unit.INSTANCE;
    }
}
