/*
 * Resumption state for TournamentRepository.observeTournaments, holding an AppConfig and two
 * object arrays beside the result.
 */
package app.coroutine;

import app.trading.AppConfig;
import async.Resumable;
import async.impl.SuspendStep;

public final class ContinuationP extends SuspendStep {
    public AppConfig config;
    public Object[] firstArray;
    public Object[] secondArray;
    public Object result;
    public int label;
    public final TournamentRepository repository;

    public ContinuationP(TournamentRepository tournamentRepository, Resumable continuation) {
        super(continuation);
        this.repository = tournamentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes, so label 2 becomes Integer.MIN_VALUE + 2 before
        // observeTournaments is re-entered with null and this object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.observeTournaments(null, this);
    }
}
