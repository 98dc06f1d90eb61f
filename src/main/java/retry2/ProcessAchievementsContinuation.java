/*
 * Saved state for TradingRepository.fetchPairs. Its slots hold the repository, collections, an
 * iterator, a current TradingPair and values of types xo.v_2 and xo.q_2. On resumption it records
 * the value, flags label and re-enters fetchPairs with five nulls and itself.
 */
package retry2;

import java.util.Collection;
import java.util.Iterator;

import models.TradingPair;

public final class ProcessAchievementsContinuation extends vm.c_2 {
    public TradingRepository L$0;
    public xo.v_2 L$1;
    public Collection L$2;
    public Iterator L$3;
    public xo.q_2 L$4;
    public TradingPair L$5;
    public Collection L$6;
    public Object result;
    public int label;
    public final TradingRepository this$0;

    public ProcessAchievementsContinuation(TradingRepository tradingRepository, tm.g_2 continuation) {
        super(continuation);
        this.this$0 = tradingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 2 becomes -2147483646 after the OR.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPairs(null, null, null, null, null, this);
    }
}
