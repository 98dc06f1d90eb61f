/*
 * Continuation for AuthenticatedStub.fetchByName that stores a name, a session, the result and a
 * label, and calls fetchByName again with itself on resume.
 */
package app.rpc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import io.grpc.StatusException;

public final class SessionLookupState extends ContinuationImpl {
    public Object name;
    public Object session;
    public Object result;
    public int label;
    public final AuthenticatedStub outer;

    public SessionLookupState(AuthenticatedStub authenticatedStub, Continuation continuation2) {
        super(continuation2);
        this.outer = authenticatedStub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The name argument is null, so only this object is passed with data.
        return this.outer.fetchByName(null, this);
    }
}
