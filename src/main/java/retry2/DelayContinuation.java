/*
 * Saved state for HelpCenterRepository.fetchArticles. invokeSuspend records the resumed value and
 * sets the sign bit of label. It then calls fetchArticles with 0L and this frame, keeping the
 * repository in the L$0 slot.
 */
package retry2;

public final class DelayContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public HelpCenterRepository L$0;
    public Object result;
    public int label;
    public final HelpCenterRepository this$0;

    public DelayContinuation(HelpCenterRepository helpCenterRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = helpCenterRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 3 becomes -2147483645, so the step number survives in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchArticles(0L, this);
    }
}
