/*
 * Continuation for StatusRpcClient.fetchProfile that keeps a span, a profile object, the result
 * and a label. When resumed, it re-enters fetchProfile with itself.
 */
package app.rpc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ipc.Tracing.Span;

public final class ConnectState extends ContinuationImpl {
    public Span spilledTarget;
    public Object profile;

    public Object result;

    public int label;

    public final StatusRpcClient outer;

    public ConnectState(StatusRpcClient statusRpcClient, Continuation continuation2) {
        super(continuation2);
        this.outer = statusRpcClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // After this OR, a label of 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchProfile(this);
    }
}
