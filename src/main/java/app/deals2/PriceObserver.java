package app.deals2;

import app.context.Continuation2;
import com.facebook.appevents.m_2;
import continuation.SuspendLambda;
import flow.FlowCollector;
import function.FoldFunction;
import lang.Unit;
import logging.Logger3;

/**
 * Two-argument suspend lambda whose body only logs that deal price observation has started.
 */
public final class PriceObserver extends SuspendLambda implements FoldFunction {
    public PriceObserver(int i, Continuation2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // The first argument is ignored; each call gets a fresh instance bound to the given
        // continuation.
        return new PriceObserver(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once and always returns Unit, whatever invokeSuspend returns.
        PriceObserver observer = (PriceObserver) create((FlowCollector) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m_2.m(obj);
        Logger3.INSTANCE.info("Observe deal price: start");
        return Unit.INSTANCE;
    }
}
