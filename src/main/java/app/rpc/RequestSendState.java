package app.rpc;

import app.context.Continuation2;
import app.coroutine.ContinuationImpl;
import app.tracing.CallSpan;
import io.grpc.StatusException;

/**
 * Saved state for resuming queryItems; query is kept between suspensions.
 */
public final class RequestSendState extends ContinuationImpl {
    public CallSpan spilledTarget;
    public String query;
    public Object result;
    public int label;
    public final AuthRpcClient outer;

    public RequestSendState(AuthRpcClient authRpcClient, Continuation2 continuation2) {
        super(continuation2);
        this.outer = authRpcClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws StatusException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters queryItems with six null arguments and this object as the continuation.
        return this.outer.queryItems(null, null, null, null, null, null, this);
    }
}
