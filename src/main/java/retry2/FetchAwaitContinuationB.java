/*
 * Saved state for FlowTransform.collect. invokeSuspend records the resumed result, flags label
 * with Integer.MIN_VALUE and re-enters collect with null and itself.
 */
package retry2;

import app.trading.FlowTransform;

public final class FetchAwaitContinuationB extends vm.c_2 {
    public Object result;
    public int label;
    public final FlowTransform this$0;

    public FetchAwaitContinuationB(FlowTransform flowTransform, tm.g_2 continuation) {
        super(continuation);
        this.this$0 = flowTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the step; label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
