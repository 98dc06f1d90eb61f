/*
 * Saved state for UserRepository.fetchUserProfile, with an untyped L$0 slot. invokeSuspend stores
 * the result, flags label and re-enters fetchUserProfile with three nulls and itself.
 */
package retry2;

public final class SaveBatchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public final UserRepository this$0;

    public SaveBatchContinuation(UserRepository userRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 1 becomes -2147483647 after the OR with Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchUserProfile(null, null, null, this);
    }
}
