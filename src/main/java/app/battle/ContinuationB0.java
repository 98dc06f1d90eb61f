/*
 * Saves the state of BattleSnapshotCollector.collectSnapshot across suspensions, with a
 * TradeParams in pairInfo and a Battle in pairState held over between steps; invokeSuspend stores
 * the resumed value, sets the sign bit of label and re-enters collectSnapshot with null and this
 * object.
 */
package app.battle;

import kotlin.coroutines.Continuation;
import app.model3.Battle;
import app.model3.TradeParams;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationB0 extends ContinuationImpl {
    public BattleSnapshotCollector owner;
    public Object result;
    public int label;
    public TradeParams pairInfo;
    public Battle pairState;
    public final BattleSnapshotCollector self;

    public ContinuationB0(BattleSnapshotCollector battleSnapshotCollector, Continuation continuation) {
        super(continuation);
        this.self = battleSnapshotCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.self.collectSnapshot(null, this);
    }
}
