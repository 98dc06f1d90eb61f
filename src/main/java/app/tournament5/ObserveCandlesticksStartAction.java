/*
 * Logs a fixed debug message when candlestick collection starts. invoke casts the first argument
 * to FlowCollector but does not keep it, so every run writes the same text and returns Unit.
 */
package app.tournament5;

import com.facebook.appevents.m_2;

import app.context.Continuation2;
import flow.FlowCollector;
import functions.FoldFunction;
import lambdas.SuspendLambda;
import lang.Unit;
import timber.log.Timber;

public final class ObserveCandlesticksStartAction extends SuspendLambda implements FoldFunction {
    public ObserveCandlesticksStartAction(int i, Continuation2 continuation2) {
        super(i, continuation2);
    }

    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // Arity is always 2, and the passed object is dropped.
        return new ObserveCandlesticksStartAction(2, continuation2);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ObserveCandlesticksStartAction) create((FlowCollector) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        m_2.m(obj);
        Timber.Forest.d("Observe candlesticks: start");
        return Unit.INSTANCE;
    }
}
