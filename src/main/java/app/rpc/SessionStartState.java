/*
 * Keeps the paused state of TraceRpcClient.fetchSession (a session and a trace object plus the
 * result and label) and calls fetchSession again with itself on resume.
 */
package app.rpc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import io.grpc.StatusException;

public final class SessionStartState extends ContinuationImpl {
    public Object session;
    public Object trace;
    public Object result;
    public int label;
    public final TraceRpcClient outer;

    public SessionStartState(TraceRpcClient traceRpcClient, Continuation continuation2) {
        super(continuation2);
        this.outer = traceRpcClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the label as resumed through its sign bit.
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchSession(this);
    }
}
