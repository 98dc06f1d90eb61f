/*
 * Saved state for TaskHolder.loadSettings. invokeSuspend stores the resumed value, sets the sign
 * bit of label and calls loadSettings again with this frame.
 */
package retry2;

import app.core3.TaskHolder;

public final class StatusContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final TaskHolder this$0;

    public StatusContinuation(TaskHolder taskHolder, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = taskHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // For example, label 2 becomes -2147483646, keeping the step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadSettings(this);
    }
}
