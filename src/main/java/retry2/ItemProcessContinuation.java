/*
 * Saved state for UserRepository.refreshUserProfile. L$0 is a slot for the repository across a
 * suspension. invokeSuspend stores the result, flags label and re-enters refreshUserProfile with
 * itself.
 */
package retry2;

public final class ItemProcessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public UserRepository L$0;
    public Object result;
    public int label;
    public final UserRepository this$0;

    public ItemProcessContinuation(UserRepository userRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 1 becomes -2147483647, keeping the step in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshUserProfile(this);
    }
}
