/*
 * Saved state for HelpCenterRepository.fetchSections. Resuming stores the incoming value, sets the
 * sign bit of label and calls fetchSections with this frame. L$0 holds the repository across the
 * wait.
 */
package retry2;

public final class LoadAfterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public HelpCenterRepository L$0;
    public Object result;
    public int label;
    public final HelpCenterRepository this$0;

    public LoadAfterContinuation(HelpCenterRepository helpCenterRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = helpCenterRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // For example, label 2 turns into -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchSections(this);
    }
}
