/*
 * Saved state for a suspended call to BattleCoroutineBlock's two-argument invokeSuspend. This
 * class's own invokeSuspend stores the resumed value, sets the top bit of label and re-enters that
 * method with null and itself.
 */
package app.achievements;

import app.battle.flow.BattleCoroutineBlock;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class LoadDealsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BattleCoroutineBlock this$0;

    public LoadDealsContinuation(BattleCoroutineBlock battleCoroutineBlock, Continuation continuation) {
        super(continuation);
        this.this$0 = battleCoroutineBlock;
    }

    @Override // app.continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invokeSuspend(null, this);
    }
}
