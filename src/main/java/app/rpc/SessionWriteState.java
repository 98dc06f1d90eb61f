package app.rpc;

import app.context.Continuation2;
import app.coroutine.ContinuationImpl;
import app.tracing.CallSpan;
import io.grpc.StatusException;

/**
 * Saved state for resuming getUserInfo; userId persists across suspensions.
 */
public final class SessionWriteState extends ContinuationImpl {
    public CallSpan spilledTarget;
    public Object userId;
    public Object result;
    public int label;
    public final UserService outer;

    public SessionWriteState(UserService userService, Continuation2 continuation2) {
        super(continuation2);
        this.outer = userService;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws StatusException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters getUserInfo with a null argument and this object as the continuation.
        return this.outer.getUserInfo(null, this);
    }
}
