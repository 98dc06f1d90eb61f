/*
 * Resume hook for BattleCoroutineBlock.invokeSuspend. It keeps only result and label, so no locals
 * outlive the suspension. It calls the block's invokeSuspend again with a null argument and this
 * object.
 */
package app.billing2;

import app.battle.flow.BattleCoroutineBlock;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PendingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BattleCoroutineBlock this$0;

    public PendingContinuation(BattleCoroutineBlock battleCoroutineBlock, Continuation continuation) {
        super(continuation);
        this.this$0 = battleCoroutineBlock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object invokeSuspend;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        invokeSuspend = this.this$0.invokeSuspend((Object) null, this);
        return invokeSuspend;
    }
}
