/*
 * The continuation frame for TournamentStateCollector.collectState. Its fields keep the
 * repository, balance and resume result across a suspension. On resume it sets the sign bit of
 * state and calls collectState again with a null first argument and this frame.
 */
package app.tournament;

import kotlin.coroutines.Continuation;
import app.model3.AppBalance;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BalanceSuspendCall extends ContinuationImpl {
    public TournamentStateCollector repository;
    public AppBalance balance;
    public Object result;
    public int state;
    public final TournamentStateCollector owner;

    public BalanceSuspendCall(TournamentStateCollector owner, Continuation $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return owner.collectState(null, this);
    }
}
