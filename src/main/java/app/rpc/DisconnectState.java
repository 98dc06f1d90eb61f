package app.rpc;

import app.context.Continuation2;
import app.coroutine.ContinuationImpl;
import app.tracing.CallSpan;
import io.grpc.StatusException;

/**
 * Saved state for resuming fetchStatus on StatusRpcClient; session outlives suspensions.
 */
public final class DisconnectState extends ContinuationImpl {
    public CallSpan spilledTarget;
    public Object session;
    public Object result;
    public int label;
    public final StatusRpcClient outer;

    public DisconnectState(StatusRpcClient statusRpcClient, Continuation2 continuation2) {
        super(continuation2);
        this.outer = statusRpcClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws StatusException {
        this.result = obj;
        // Only bit 31 is switched on, so label 3 reads 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchStatus(this);
    }
}
