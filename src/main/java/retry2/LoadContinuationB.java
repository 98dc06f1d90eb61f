/*
 * Saved state for AuthRepository.loadToken. Resuming records the incoming result, sets the sign
 * bit of label and calls loadToken with null and this frame.
 */
package retry2;

public final class LoadContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final AuthRepository this$0;

    public LoadContinuationB(AuthRepository authRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // For example, label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadToken(null, this);
    }
}
