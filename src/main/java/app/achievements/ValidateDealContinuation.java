/*
 * Saved state for ProfileRefreshUseCase.refreshUserProfile while it is suspended, with two object
 * slots and one boolean slot. On resume, invokeSuspend stores the value and calls
 * refreshUserProfile again with this object.
 */
package app.achievements;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ValidateDealContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public boolean Z$0;
    public Object result;
    public int label;
    public final ProfileRefreshUseCase this$0;

    public ValidateDealContinuation(ProfileRefreshUseCase profileRefreshUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = profileRefreshUseCase;
    }

    @Override // app.continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshUserProfile(this);
    }
}
