/*
 * Resumption state for NotMergeTournamentChecker.checkTournament. invokeSuspend stores the
 * incoming value in result and re-enters checkTournament with null and this object, which carries
 * the fields the re-entered call works with.
 */
package app.coroutine;

import app.model3.Tournament;
import async.Resumable;
import async.impl.SuspendStep;

public final class ContinuationA extends SuspendStep {
    public NotMergeTournamentChecker savedChecker;
    public Tournament tournament;
    public Object savedValue;
    public Object result;
    public int label;
    public final NotMergeTournamentChecker checker;

    public ContinuationA(NotMergeTournamentChecker notMergeTournamentChecker, Resumable continuation) {
        super(continuation);
        this.checker = notMergeTournamentChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the others, so a label of 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.checker.checkTournament(null, this);
    }
}
