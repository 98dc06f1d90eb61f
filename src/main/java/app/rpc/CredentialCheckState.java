/*
 * Suspended-call state for GameClient.fetchByKeys, storing a span, a credential string, the result
 * and a label. invokeSuspend saves the result and calls fetchByKeys again with itself.
 */
package app.rpc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ipc.Tracing.Span;
import io.grpc.StatusException;

public final class CredentialCheckState extends ContinuationImpl {
    public Span spilledTarget;
    public String credential;
    public Object result;
    public int label;
    public final GameClient outer;

    public CredentialCheckState(GameClient gameClient, Continuation continuation2) {
        super(continuation2);
        this.outer = gameClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the label as resumed by setting its sign bit; the other bits are untouched.
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchByKeys(null, this);
    }
}
