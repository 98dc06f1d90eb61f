/*
 * Holds the state of a suspended TradeStateCollector.applyTradeState call in L$0 to L$2; resuming
 * re-enters applyTradeState with null params and this object.
 */
package app.tournament5;

import app.context.Continuation2;
import lambdas.ContinuationImpl;
import app.model3.TradeParams;

public final class StateLoadContinuation extends ContinuationImpl {
    public TradeStateCollector L$0;
    public TradeParams L$1;
    public boolean L$2;
    public Object result;
    public int label;
    public final TradeStateCollector this$0;

    public StateLoadContinuation(TradeStateCollector tradeStateCollector, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = tradeStateCollector;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits, so the step in label survives re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.applyTradeState((TradeParams) null, this);
    }
}
