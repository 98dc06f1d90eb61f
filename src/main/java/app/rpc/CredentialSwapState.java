/*
 * Keeps the paused state of GameClient.submitMatchResult (a span, a match id, the result and a
 * label) and feeds itself back into submitMatchResult on resume.
 */
package app.rpc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ipc.Tracing.Span;
import io.grpc.StatusException;

public final class CredentialSwapState extends ContinuationImpl {
    public Span spilledTarget;
    public String matchId;
    public Object result;
    public int label;
    public final GameClient outer;

    public CredentialSwapState(GameClient gameClient, Continuation continuation2) {
        super(continuation2);
        this.outer = gameClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Every other argument here is null or zero, so only this continuation carries values into
        // the call.
        return this.outer.submitMatchResult(null, null, 0, null, this);
    }
}
