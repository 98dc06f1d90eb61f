/*
 * Holds the suspended state of a flow collection that a BattleCoroutineBlock runs, keeping the
 * collector, the user and the resumed result between steps; resuming re-enters owner.a with this
 * object.
 */
package app.lobby.info;

import app.battle.flow.BattleCoroutineBlock;
import app.model3.UserInfo;

public final class LobbyInfoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public kotlinx.coroutines.flow.FlowCollector collector;
    public UserInfo user;
    public final BattleCoroutineBlock owner;

    public LobbyInfoContinuation(BattleCoroutineBlock scoreBlock, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = scoreBlock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit and leaves the lower bits of label unchanged, then passes a null
        // first argument back into owner.a.
        this.label |= Integer.MIN_VALUE;
        return owner.a(null, this);
    }
}
