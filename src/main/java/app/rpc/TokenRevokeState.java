package app.rpc;

import app.context.Continuation2;
import app.coroutine.ContinuationImpl;
import app.tracing.CallSpan;
import io.grpc.StatusException;

/**
 * Saved state for resuming sendRequest on TokenRpcClient; token is kept between suspensions.
 */
public final class TokenRevokeState extends ContinuationImpl {
    public CallSpan spilledTarget;
    public String token;
    public Object result;
    public int label;
    public final TokenRpcClient outer;

    public TokenRevokeState(TokenRpcClient tokenRpcClient, Continuation2 continuation2) {
        super(continuation2);
        this.outer = tokenRpcClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws StatusException {
        this.result = obj;
        // The step stays in the low bits, so 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return this.outer.sendRequest(null, null, this);
    }
}
