/*
 * Carries the saved state of a suspended UserMemoryChecker.isUserMemoryValid call. On resume,
 * invokeSuspend keeps the delivered value in result and calls isUserMemoryValid again, passing
 * this object back.
 */
package app.achievements;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ClearDealsContinuation extends ContinuationImpl {
    public UserMemoryChecker L$0;
    public Object result;
    public int label;
    public final UserMemoryChecker this$0;

    public ClearDealsContinuation(UserMemoryChecker userMemoryChecker, Continuation continuation) {
        super(continuation);
        this.this$0 = userMemoryChecker;
    }

    @Override // app.continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes; the lower bits of label survive.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isUserMemoryValid(this);
    }
}
