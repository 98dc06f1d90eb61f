/*
 * Suspended state for AuthRpcClient.queryMatches, holding a span, a query string, the result and a
 * label. invokeSuspend saves the result and re-enters queryMatches with itself.
 */
package app.rpc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ipc.Tracing.Span;
import io.grpc.StatusException;

public final class RequestBuildState extends ContinuationImpl {
    public Span spilledTarget;
    public String query;
    public Object result;
    public int label;
    public final AuthRpcClient outer;

    public RequestBuildState(AuthRpcClient authRpcClient, Continuation continuation2) {
        super(continuation2);
        this.outer = authRpcClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // All six leading arguments are null or zero, so data reaches the call only through this
        // object.
        return this.outer.queryMatches(null, null, 0, null, null, null, this);
    }
}
