/*
 * Saved state for TradingRepository.fetchWeekendRange. invokeSuspend stores the resumed value,
 * flags label and re-enters fetchWeekendRange with itself.
 */
package retry2;

public final class ReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final TradingRepository this$0;

    public ReadContinuation(TradingRepository tradingRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = tradingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The step is kept; label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchWeekendRange(this);
    }
}
