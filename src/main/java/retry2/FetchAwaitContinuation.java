/*
 * Saved state for a suspended FlowTransform.collect. Resuming stores the incoming value, sets the
 * sign bit of label and calls collect with a null collector and this frame.
 */
package retry2;

import app.trading.FlowTransform;

public final class FetchAwaitContinuation extends vm.c_2 {
    public Object result;
    public int label;
    public final FlowTransform this$0;

    public FetchAwaitContinuation(FlowTransform flowTransform, tm.g_2 continuation) {
        super(continuation);
        this.this$0 = flowTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 1 becomes -2147483647; the low bits still hold the step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
