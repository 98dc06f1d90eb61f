/*
 * Holds only the step label and result for a suspended BattleCoroutineBlock.invokeSuspend call;
 * resuming calls it again with a null first argument and this object.
 */
package app.tournament5;

import app.battle.flow.BattleCoroutineBlock;
import app.context.Continuation2;
import lambdas.ContinuationImpl;

public final class SuspendDelegateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BattleCoroutineBlock this$0;

    public SuspendDelegateContinuation(BattleCoroutineBlock battleCoroutineBlock, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = battleCoroutineBlock;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The lower bits of label, which hold the step, are kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invokeSuspend(null, this);
    }
}
