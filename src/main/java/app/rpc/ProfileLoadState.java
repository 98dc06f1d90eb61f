/*
 * Holds the paused state of TaskHolder.invokeRpc (a CallSpan, a task id, the result and a label)
 * and restarts invokeRpc with itself on resume.
 */
package app.rpc;

import app.context.Continuation2;
import app.core3.TaskHolder;
import app.coroutine.ContinuationImpl;
import app.tracing.CallSpan;
import io.grpc.StatusException;

public final class ProfileLoadState extends ContinuationImpl {
    public CallSpan spilledTarget;
    public String taskId;
    public Object result;
    public int label;
    public final TaskHolder outer;

    public ProfileLoadState(TaskHolder taskHolder, Continuation2 continuation2) {
        super(continuation2);
        this.outer = taskHolder;
    }

    /**
     * Any StatusException from the re-entered invokeRpc passes straight out of this method.
     */
    @Override
    public final Object invokeSuspend(Object obj) throws StatusException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.invokeRpc(null, this);
    }
}
