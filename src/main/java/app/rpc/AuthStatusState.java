/*
 * Suspended-call state for GameClient.fetchPlayerState: when resumed, it stores the result and
 * calls that method again, passing itself.
 */
package app.rpc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ipc.Tracing.Span;

public final class AuthStatusState extends ContinuationImpl {
    public Span spilledTarget;
    public String playerId;
    public Object result;
    public int label;
    public final GameClient outer;

    public AuthStatusState(GameClient gameClient, Continuation continuation2) {
        super(continuation2);
        this.outer = gameClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower label bits, so the re-entered call sees the label
        // as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchPlayerState(this);
    }
}
