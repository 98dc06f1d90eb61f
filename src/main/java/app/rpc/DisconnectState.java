/*
 * Continuation state for StatusRpcClient.fetchStatus, holding a span, a session object, the result
 * and a label. When invokeSuspend runs, it re-enters fetchStatus with itself.
 */
package app.rpc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ipc.Tracing.Span;
import io.grpc.StatusException;

public final class DisconnectState extends ContinuationImpl {
    public Span spilledTarget;
    public Object session;
    public Object result;
    public int label;
    public final StatusRpcClient outer;

    public DisconnectState(StatusRpcClient statusRpcClient, Continuation continuation2) {
        super(continuation2);
        this.outer = statusRpcClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting bit 31 makes the label negative and leaves its low bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchStatus(this);
    }
}
