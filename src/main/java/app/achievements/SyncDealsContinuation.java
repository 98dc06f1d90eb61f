/*
 * State of a suspended FlowTransform.collect call. When it is resumed through the ContinuationImpl
 * base, invokeSuspend records the value and calls collect again with a null collector and this
 * continuation.
 */
package app.achievements;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.trading.FlowTransform;

public final class SyncDealsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowTransform this$0;

    public SyncDealsContinuation(FlowTransform flowTransform, Continuation continuation) {
        super(continuation);
        this.this$0 = flowTransform;
    }

    @Override // app.continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
