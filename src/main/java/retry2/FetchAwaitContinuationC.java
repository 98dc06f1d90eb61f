/*
 * Saved state for a suspended FlowTransform.collect. On resumption it stores the value, marks
 * label with the sign bit and calls collect again, passing itself.
 */
package retry2;

import app.trading.FlowTransform;

public final class FetchAwaitContinuationC extends vm.c_2 {
    public Object result;
    public int label;
    public final FlowTransform this$0;

    public FetchAwaitContinuationC(FlowTransform flowTransform, tm.g_2 continuation) {
        super(continuation);
        this.this$0 = flowTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 0 becomes Integer.MIN_VALUE, so the resumed mark is set even at the first step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
