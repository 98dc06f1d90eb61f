/*
 * Saved state for UserRepository.fetchMessages. invokeSuspend stores the value, marks label with
 * Integer.MIN_VALUE and re-enters fetchMessages with 0, null and itself.
 */
package retry2;

public final class LoadDealsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final UserRepository this$0;

    public LoadDealsContinuation(UserRepository userRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 0 becomes Integer.MIN_VALUE, so the mark is present even at the first step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchMessages(0, null, this);
    }
}
