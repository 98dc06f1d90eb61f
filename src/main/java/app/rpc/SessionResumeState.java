/*
 * Suspended state for AuthenticatedStub.fetchSession, holding a span, a session object, the result
 * and a label. invokeSuspend records the result and re-enters fetchSession with itself.
 */
package app.rpc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ipc.Tracing.Span;
import io.grpc.StatusException;

public final class SessionResumeState extends ContinuationImpl {
    public Span spilledTarget;
    public Object session;
    public Object result;
    public int label;
    public final AuthenticatedStub outer;

    public SessionResumeState(AuthenticatedStub authenticatedStub, Continuation continuation2) {
        super(continuation2);
        this.outer = authenticatedStub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the label's low bits intact, so a label of 1 becomes
        // Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchSession(this);
    }
}
