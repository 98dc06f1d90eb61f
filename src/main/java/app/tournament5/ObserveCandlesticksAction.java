/*
 * Logs each candlestick item collected from a flow at debug level. create puts the emitted item
 * into L$0 of a new instance, and invokeSuspend casts it back to CandlestickItem to build the
 * message.
 */
package app.tournament5;

import com.facebook.appevents.m_2;

import app.context.Continuation2;
import functions.FoldFunction;
import lambdas.SuspendLambda;
import lang.Unit;
import timber.log.Timber;
import app.model3.CandlestickItem;

public final class ObserveCandlesticksAction extends SuspendLambda implements FoldFunction {
    /**
     * Set only by create; it stays null on instances built straight from the constructor.
     */
    public Object L$0;

    public ObserveCandlesticksAction(int i, Continuation2 continuation2) {
        super(i, continuation2);
    }

    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // Arity is always 2 here, whatever value the constructor was given.
        ObserveCandlesticksAction observeCandlesticksAction = new ObserveCandlesticksAction(2, continuation2);
        observeCandlesticksAction.L$0 = obj;
        return observeCandlesticksAction;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ObserveCandlesticksAction) create((CandlestickItem) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        m_2.m(obj);
        Timber.Forest.d("Observe candlesticks: " + ((CandlestickItem) this.L$0));
        return Unit.INSTANCE;
    }
}
