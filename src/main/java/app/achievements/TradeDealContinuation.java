/*
 * Saved state for a suspended CollectorWrapper.emit call, with slots for an Object, a
 * FlowCollector and an AppBalance. Resuming stores the value, sets the top bit of label and
 * re-enters emit with null and this object.
 */
package app.achievements;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import app.model3.AppBalance;

public final class TradeDealContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object L$0;
    public FlowCollector L$1;
    public AppBalance L$2;
    public final CollectorWrapper this$0;

    public TradeDealContinuation(CollectorWrapper collectorWrapper, Continuation continuation) {
        super(continuation);
        this.this$0 = collectorWrapper;
    }

    @Override // app.continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
