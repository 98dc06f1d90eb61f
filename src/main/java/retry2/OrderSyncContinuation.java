/*
 * Saved state for BattleCoroutineBlock.invokeSuspend, with slots for an OrderBookDao and an
 * OrderBookEntry kept across a suspension. Resuming stores the value, flags label and calls the
 * block's two-argument invokeSuspend with null and itself.
 */
package retry2;

import app.battle.flow.BattleCoroutineBlock;
import dao.OrderBookDao;
import models.OrderBookEntry;

public final class OrderSyncContinuation extends vm.c_2 {
    public OrderBookDao L$0;
    public OrderBookEntry L$1;
    public Object result;
    public int label;
    public final BattleCoroutineBlock this$0;

    public OrderSyncContinuation(BattleCoroutineBlock battleCoroutineBlock, tm.g_2 continuation) {
        super(continuation);
        this.this$0 = battleCoroutineBlock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 1 becomes -2147483647; the step stays in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invokeSuspend(null, this);
    }
}
