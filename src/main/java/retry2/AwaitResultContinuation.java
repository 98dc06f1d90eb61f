/*
 * Saved state for a suspended call to FlowTransform.collect. invokeSuspend stores the value it is
 * resumed with, flags the frame and calls collect again with this object as the continuation.
 */
package retry2;

import app.trading.FlowTransform;

public final class AwaitResultContinuation extends vm.c_2 {
    public Object result;
    public int label;
    public final FlowTransform this$0;

    public AwaitResultContinuation(FlowTransform flowTransform, tm.g_2 continuation) {
        super(continuation);
        this.this$0 = flowTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed; for example, label 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
