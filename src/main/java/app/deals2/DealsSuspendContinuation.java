/*
 * Continuation that holds the state of a suspended BattleCoroutineBlock call and re-enters that
 * call when resumed.
 */
package app.deals2;

import app.battle.flow.BattleCoroutineBlock;
import app.context.Continuation2;
import app.model3.CandleInterval;
import continuation.ContinuationImpl;
import flow.FlowCollector;

public final class DealsSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object savedValue;
    public FlowCollector collector;
    public CandleInterval interval;
    public final BattleCoroutineBlock owner;

    public DealsSuspendContinuation(BattleCoroutineBlock battleCoroutineBlock, Continuation2 continuation) {
        super(continuation);
        this.owner = battleCoroutineBlock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entering the owner, which receives this
        // continuation and a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invokeSuspend(null, this);
    }
}
