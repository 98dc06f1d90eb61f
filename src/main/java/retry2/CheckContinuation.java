/*
 * Saved state for UserRepository.loadDomainSettings. L$0 is a slot for the repository across a
 * suspension, and invokeSuspend stores the resumed value, flags label and re-enters the method
 * with itself.
 */
package retry2;

public final class CheckContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public UserRepository L$0;
    public Object result;
    public int label;
    public final UserRepository this$0;

    public CheckContinuation(UserRepository userRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption without losing the step; label 0 becomes
        // Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadDomainSettings(null, this);
    }
}
