/*
 * Saved state for FlowTransform.collect that tracks its step in state rather than label. Resuming
 * stores the value, flags state and re-enters collect with this frame.
 */
package retry2;

import app.trading.FlowTransform;

public final class FetchAwaitContinuationD extends vm.c_2 {
    public Object result;
    public int state;
    public final FlowTransform this$0;

    public FetchAwaitContinuationD(FlowTransform flowTransform, tm.g_2 continuation) {
        super(continuation);
        this.this$0 = flowTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks resumption; state 1 becomes -2147483647.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
