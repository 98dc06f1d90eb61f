/*
 * Holds the state of a suspended DealClosedCollector.onDealClosed call; resuming re-enters
 * onDealClosed with a null item and this object.
 */
package app.tournament5;

import app.context.Continuation2;
import lambdas.ContinuationImpl;
import app.model3.CandlestickItem;

public final class ObserveCandlesticksContinuation extends ContinuationImpl {
    public DealClosedCollector L$0;
    public CandlestickItem L$1;
    public Object result;
    public int label;
    public final DealClosedCollector this$0;

    public ObserveCandlesticksContinuation(DealClosedCollector dealClosedCollector, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = dealClosedCollector;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits, so the step number in label survives
        // re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.onDealClosed((CandlestickItem) null, this);
    }
}
