package app.rpc;

import app.context.Continuation2;
import app.coroutine.ContinuationImpl;
import io.grpc.StatusException;

/**
 * Saved state for resuming sendAuthorized; payload and request persist across suspensions.
 */
public final class ChannelOpenState extends ContinuationImpl {
    public Object payload;
    public Object result;
    public int label;
    public Object request;
    public final AuthenticatedGrpcClient outer;

    public ChannelOpenState(AuthenticatedGrpcClient authenticatedGrpcClient, Continuation2 continuation2) {
        super(continuation2);
        this.outer = authenticatedGrpcClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws StatusException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters sendAuthorized with a null argument and this object as the continuation.
        return this.outer.sendAuthorized(null, this);
    }
}
