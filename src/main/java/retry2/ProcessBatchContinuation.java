/*
 * Saved state for TradingRepository.fetchSettings. L$0 is an untyped slot kept across a
 * suspension. invokeSuspend stores the result, sets the sign bit of label and calls fetchSettings
 * with this frame.
 */
package retry2;

public final class ProcessBatchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public final TradingRepository this$0;

    public ProcessBatchContinuation(TradingRepository tradingRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = tradingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // For example, label 1 turns into -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchSettings(this);
    }
}
