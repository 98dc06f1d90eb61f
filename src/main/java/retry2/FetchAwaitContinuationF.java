/*
 * Saved state for a suspended FlowTransform.collect, with state as the step counter. On resumption
 * the value is stored, state is flagged and collect is called with this frame.
 */
package retry2;

import app.trading.FlowTransform;

public final class FetchAwaitContinuationF extends vm.c_2 {
    public Object result;
    public int state;
    public final FlowTransform this$0;

    public FetchAwaitContinuationF(FlowTransform flowTransform, tm.g_2 continuation) {
        super(continuation);
        this.this$0 = flowTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the step, so state 3 becomes -2147483645.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
