/*
 * Continuation state for TradeEventCollector.handleEvent. On resumption it stores the result, sets
 * the top bit of resultSignState to mark the resumption, and calls handleEvent again with a null
 * event and itself.
 */
package app.main;

import app.context.Continuation2;
import app.model3.BattleHolder;
import coroutines.ContinuationImpl;

public final class BalanceCollectSuspend extends ContinuationImpl {

    public BattleHolder balanceSource;
    public Object result;
    public final TradeEventCollector owner;
    public TradeEventCollector firstState;
    public int resultSignState;

    public BalanceCollectSuspend(TradeEventCollector tradeEventCollector, Continuation2 continuation2) {
        super(continuation2);
        this.owner = tradeEventCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultSignState |= Integer.MIN_VALUE;
        return this.owner.handleEvent(null, this);
    }
}
