/*
 * Holds suspension state for a BattleCoroutineBlock call. invokeSuspend stores the resumed result,
 * flags the label and passes this same object back into the block's a method.
 */
package deals;

import domain.DomainItem;
import app.battle.flow.BattleCoroutineBlock;

public final class DealsContinuation extends vm.c_2 {
    public Object result;
    public int label;
    public Object value;
    public mn.f_2 block;
    public DomainItem item;
    public final BattleCoroutineBlock state;

    public DealsContinuation(BattleCoroutineBlock battleCoroutineBlock, tm.g_2 continuation) {
        super(continuation);
        this.state = battleCoroutineBlock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit and keeps the low bits, so a label of 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.state.a(null, this);
    }
}
