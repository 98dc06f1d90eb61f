package app.rpc;

import app.context.Continuation2;
import app.coroutine.ContinuationImpl;
import app.tracing.CallSpan;

/**
 * Saved state for resuming fetchProfile on StatusRpcClient; profile survives suspensions.
 */
public final class ConnectState extends ContinuationImpl {
    public CallSpan spilledTarget;
    public Object profile;

    public Object result;

    public int label;

    public final StatusRpcClient outer;

    public ConnectState(StatusRpcClient statusRpcClient, Continuation2 continuation2) {
        super(continuation2);
        this.outer = statusRpcClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This is set before the re-entry, so fetchProfile finds the resumed value.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchProfile(this);
    }
}
