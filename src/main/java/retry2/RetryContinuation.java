/*
 * Saved state for TradingRepository.applyDefaults. L$0 keeps the repository across a suspension.
 * Resuming stores the value, sets the sign bit of label and calls applyDefaults with this frame.
 */
package retry2;

public final class RetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public TradingRepository L$0;
    public Object result;
    public int label;
    public final TradingRepository this$0;

    public RetryContinuation(TradingRepository tradingRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = tradingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // For example, label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.applyDefaults(this);
    }
}
