/*
 * Resumption state for FlowTransform.collect. It stores the resumed value, sets the top bit of
 * label so it reads negative, and calls collect again with a null collector and this object.
 */
package app.coroutine;

import app.trading.FlowTransform;
import async.Resumable;
import async.impl.SuspendStep;

public final class ContinuationO extends SuspendStep {
    public Object result;
    public int label;
    public final FlowTransform transform;

    public ContinuationO(FlowTransform flowTransform, Resumable continuation) {
        super(continuation);
        this.transform = flowTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.transform.collect(null, this);
    }
}
