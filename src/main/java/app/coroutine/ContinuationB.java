/*
 * Resumption state for NotMergeTournamentChecker.listExpiredTournaments. invokeSuspend puts the
 * resumed value in result, sets the top bit of label (2 becomes Integer.MIN_VALUE + 2) and calls
 * listExpiredTournaments again with this object.
 */
package app.coroutine;

import async.Resumable;
import async.impl.SuspendStep;

public final class ContinuationB extends SuspendStep {
    public Object savedValue;
    public Object result;
    public int label;
    public final NotMergeTournamentChecker checker;

    public ContinuationB(NotMergeTournamentChecker notMergeTournamentChecker, Resumable continuation) {
        super(continuation);
        this.checker = notMergeTournamentChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.checker.listExpiredTournaments(this);
    }
}
