/*
 * Resumption state for TournamentFilter.collect. The resumed value goes into result, label gets
 * its top bit set, and collect runs again with a null collector and this object.
 */
package app.coroutine;

import async.Resumable;
import async.impl.SuspendStep;

public final class ContinuationL extends SuspendStep {
    public Object result;
    public int label;
    public final TournamentFilter filter;

    public ContinuationL(TournamentFilter tournamentFilter, Resumable continuation) {
        super(continuation);
        this.filter = tournamentFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.filter.collect(null, this);
    }
}
