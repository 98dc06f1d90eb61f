/*
 * Resumption state for TournamentRepository.fetchRating, with slots for a repository reference and
 * a Domain.
 */
package app.coroutine;

import app.model3.Domain;
import async.Resumable;
import async.impl.SuspendStep;

public final class ContinuationR extends SuspendStep {
    public TournamentRepository savedRepository;
    public Domain domain;
    public Object result;
    public int label;
    public final TournamentRepository repository;

    public ContinuationR(TournamentRepository tournamentRepository, Resumable continuation) {
        super(continuation);
        this.repository = tournamentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the low bits, so 1 becomes Integer.MIN_VALUE + 1, then
        // re-enters fetchRating with null and this object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchRating(null, this);
    }
}
