/*
 * Saved state for UserRepository.checkPremiumStatus, with L$0 holding the repository across a
 * suspension. Resuming stores the result, sets the sign bit of label and calls checkPremiumStatus
 * with null and itself.
 */
package retry2;

public final class ReloadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public UserRepository L$0;
    public Object result;
    public int label;
    public final UserRepository this$0;

    public ReloadContinuation(UserRepository userRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkPremiumStatus(null, this);
    }
}
