package app.rpc;

import app.context.Continuation2;
import app.coroutine.ContinuationImpl;
import app.tracing.CallSpan;
import io.grpc.StatusException;

/**
 * Saved state for resuming submitMatchResult; matchId is kept between suspensions.
 */
public final class CredentialSwapState extends ContinuationImpl {
    public CallSpan spilledTarget;
    public String matchId;
    public Object result;
    public int label;
    public final GameClient outer;

    public CredentialSwapState(GameClient gameClient, Continuation2 continuation2) {
        super(continuation2);
        this.outer = gameClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws StatusException {
        // This must come before the re-entry below so that submitMatchResult sees the resumed
        // value.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.submitMatchResult(null, null, 0, null, this);
    }
}
