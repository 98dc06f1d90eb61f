/*
 * Holds the paused state of TraceRpcClient.fetchTrace (a stream, a cursor and a page builder plus
 * the result and label) and re-enters fetchTrace with itself on resume.
 */
package app.rpc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.proto.PageBuilder;
import io.grpc.StatusException;

public final class StreamReadState extends ContinuationImpl {
    public Object stream;
    public Object cursor;
    public PageBuilder page;
    public Object result;
    public int label;
    public final TraceRpcClient outer;

    public StreamReadState(TraceRpcClient traceRpcClient, Continuation continuation2) {
        super(continuation2);
        this.outer = traceRpcClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 of the label and keeps the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchTrace(this);
    }
}
