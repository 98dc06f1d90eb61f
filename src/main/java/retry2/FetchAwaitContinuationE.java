/*
 * Saved state for FlowTransform.collect whose step counter is the state field. invokeSuspend
 * records the result, sets the sign bit and calls collect with null and itself.
 */
package retry2;

import app.trading.FlowTransform;

public final class FetchAwaitContinuationE extends vm.c_2 {
    public Object result;
    public int state;
    public final FlowTransform this$0;

    public FetchAwaitContinuationE(FlowTransform flowTransform, tm.g_2 continuation) {
        super(continuation);
        this.this$0 = flowTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // State 2 becomes -2147483646; the low bits keep the step.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
