/*
 * Suspended state for AuthenticatedStub.fetchStatus, storing a span, a session object, the result
 * and a label. Resuming saves the result and calls fetchStatus again with itself.
 */
package app.rpc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ipc.Tracing.Span;
import io.grpc.StatusException;

public final class SessionCloseState extends ContinuationImpl {
    public Span spilledTarget;
    public Object session;
    public Object result;
    public int label;
    public final AuthenticatedStub outer;

    public SessionCloseState(AuthenticatedStub authenticatedStub, Continuation continuation2) {
        super(continuation2);
        this.outer = authenticatedStub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only bit 31, so a label of 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchStatus(this);
    }
}
