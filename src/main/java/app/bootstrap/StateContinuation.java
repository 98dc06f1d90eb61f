/*
 * Resumption record for BattleTickCollector.handleBattleTick. It holds the last result, a state
 * label and two extra slots, firstResult and key. On resume it marks label with the sign bit and
 * calls handleBattleTick again with 0 and itself.
 */
package app.bootstrap;

import continuations.Continuation;
import java.io.Serializable;
import lambdas.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object firstResult;
    public Serializable key;
    public Object result;
    public int label;
    public final BattleTickCollector this$0;

    public StateContinuation(BattleTickCollector battleTickCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = battleTickCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleBattleTick(0, this);
    }
}
