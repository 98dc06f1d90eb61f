/*
 * Saved state for FeedRepository.fetchResult. On resumption it stores the value, sets the sign bit
 * of label and calls fetchResult again with this frame.
 */
package retry2;

public final class RepositoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FeedRepository this$0;

    public RepositoryContinuation(FeedRepository feedRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = feedRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 0 becomes Integer.MIN_VALUE after the OR.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchResult(this);
    }
}
