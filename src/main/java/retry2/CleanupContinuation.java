/*
 * Saved state for FeedRepository.loadTradeList. Resuming stores the incoming result and sets the
 * sign bit of label, then calls loadTradeList again with this frame as its only argument.
 */
package retry2;

public final class CleanupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Slot for the repository, kept while loadTradeList is suspended.
     */
    public FeedRepository L$0;
    public Object result;
    public int label;
    public final FeedRepository this$0;

    public CleanupContinuation(FeedRepository feedRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = feedRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadTradeList(this);
    }
}
