/*
 * Resumption record for BattleCoroutineBlock: it keeps the last result and a state label, and on
 * resume calls BattleCoroutineBlock.invokeSuspend with null and itself.
 */
package app.bootstrap;

import app.battle.flow.BattleCoroutineBlock;
import continuations.Continuation;
import lambdas.ContinuationImpl;

public final class ControllerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BattleCoroutineBlock this$0;

    public ControllerContinuation(BattleCoroutineBlock battleCoroutineBlock, Continuation continuation) {
        super(continuation);
        this.this$0 = battleCoroutineBlock;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in the sign bit keeps the state number in the low bits while marking this call as
        // a resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invokeSuspend(null, this);
    }
}
