/*
 * Suspended state for SessionClient.fetchSessionToken, holding a span, a session, the result and a
 * label. Resuming stores the result and calls fetchSessionToken again with this object.
 */
package app.rpc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ipc.Tracing.Span;
import io.grpc.StatusException;

public final class ChannelReadState extends ContinuationImpl {
    public Span spilledTarget;
    public Object session;
    public Object result;
    public int label;
    public final SessionClient outer;

    public ChannelReadState(SessionClient sessionClient, Continuation continuation2) {
        super(continuation2);
        this.outer = sessionClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit, so the lower bits of the label survive the resume.
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchSessionToken(this);
    }
}
