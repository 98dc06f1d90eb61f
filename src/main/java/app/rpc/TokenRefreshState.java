package app.rpc;

import app.context.Continuation2;
import app.coroutine.ContinuationImpl;
import app.tracing.CallSpan;
import io.grpc.StatusException;

/**
 * Saved state for resuming getBalance; token and spilledTarget hold their values across a
 * suspension.
 */
public final class TokenRefreshState extends ContinuationImpl {
    public CallSpan spilledTarget;
    public String token;
    public Object result;
    public int label;
    public final AccountClient outer;

    public TokenRefreshState(AccountClient accountClient, Continuation2 continuation2) {
        super(continuation2);
        this.outer = accountClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws StatusException {
        // This is stored before the re-entry below, so the resumed value is already in result when
        // getBalance runs.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.getBalance(null, this);
    }
}
