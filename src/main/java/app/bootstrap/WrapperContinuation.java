/*
 * Resumption record for FlowTransform.collect: it stores the result, marks label with the sign bit
 * and calls collect again with a null first argument and itself.
 */
package app.bootstrap;

import continuations.Continuation;
import lambdas.ContinuationImpl;
import app.trading.FlowTransform;

public final class WrapperContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowTransform this$0;

    public WrapperContinuation(FlowTransform cachedStateFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = cachedStateFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
