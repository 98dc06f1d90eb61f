/*
 * Saved state for RequestSessionContinuation.loadDetails while it is suspended. invokeSuspend,
 * which the ContinuationImpl base calls on resume, stores the value and re-enters loadDetails with
 * a null first argument and this object.
 */
package app.achievements;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class CloseDealContinuation extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public final RequestSessionContinuation this$0;

    public CloseDealContinuation(RequestSessionContinuation requestSessionContinuation, Continuation continuation) {
        super(continuation);
        this.this$0 = requestSessionContinuation;
    }

    @Override // app.continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadDetails(null, this);
    }
}
