package app.rpc;

import app.context.Continuation2;
import app.coroutine.ContinuationImpl;
import app.tracing.CallSpan;
import io.grpc.StatusException;

/**
 * Saved state for resuming fetchSession on AuthenticatedStub; session is kept across suspensions.
 */
public final class SessionResumeState extends ContinuationImpl {
    public CallSpan spilledTarget;
    public Object session;
    public Object result;
    public int label;
    public final AuthenticatedStub outer;

    public SessionResumeState(AuthenticatedStub authenticatedStub, Continuation2 continuation2) {
        super(continuation2);
        this.outer = authenticatedStub;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws StatusException {
        this.result = obj;
        // Only the sign bit changes, so a label of 2 reads 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchSession(this);
    }
}
