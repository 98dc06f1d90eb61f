/*
 * Holds the paused state of RemoteServiceClient.fetchProfile (a span, a profile object, the result
 * and a label) and restarts fetchProfile with itself when invokeSuspend runs.
 */
package app.rpc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ipc.Tracing.Span;
import io.grpc.StatusException;

public final class SessionEndState extends ContinuationImpl {
    public Span spilledTarget;
    public Object profile;
    public Object result;
    public int label;
    public final RemoteServiceClient outer;

    public SessionEndState(RemoteServiceClient remoteServiceClient, Continuation continuation2) {
        super(continuation2);
        this.outer = remoteServiceClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the resume in the sign bit without touching the lower label bits.
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchProfile(this);
    }
}
