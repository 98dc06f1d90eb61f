/*
 * Saved state for UserRepository.fetchAuthToken. invokeSuspend records the resumed value, marks
 * label with the sign bit and re-enters fetchAuthToken with two nulls and this frame.
 */
package retry2;

public final class ClearContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final UserRepository this$0;

    public ClearContinuation(UserRepository userRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // For example, label 1 becomes -2147483647 after the OR.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchAuthToken(null, null, this);
    }
}
