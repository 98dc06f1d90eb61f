/*
 * Keeps the paused state of AuthRpcClient.queryItems (a span, a query string, the result and a
 * label) and calls queryItems again with itself on resume.
 */
package app.rpc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ipc.Tracing.Span;
import io.grpc.StatusException;

public final class RequestSendState extends ContinuationImpl {
    public Span spilledTarget;
    public String query;
    public Object result;
    public int label;
    public final AuthRpcClient outer;

    public RequestSendState(AuthRpcClient authRpcClient, Continuation continuation2) {
        super(continuation2);
        this.outer = authRpcClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on top of the current label, and the low bits do not change.
        this.label |= Integer.MIN_VALUE;
        return this.outer.queryItems(null, null, null, null, null, null, this);
    }
}
