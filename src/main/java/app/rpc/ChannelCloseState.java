/*
 * Keeps the suspended state of SessionClient.sendPresence: a span, a session object, the last
 * result and a label. On resume it re-enters sendPresence with itself.
 */
package app.rpc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ipc.Tracing.Span;
import io.grpc.StatusException;

public final class ChannelCloseState extends ContinuationImpl {
    public Span spilledTarget;
    public Object session;
    public Object result;
    public int label;
    public final SessionClient outer;

    public ChannelCloseState(SessionClient sessionClient, Continuation continuation2) {
        super(continuation2);
        this.outer = sessionClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as resumed; the lower bits are left unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.outer.sendPresence(this);
    }
}
