/*
 * Resumption state for TournamentsLoader.loadActiveTournaments. invokeSuspend stores the resumed
 * value, sets the top bit of label (0 becomes Integer.MIN_VALUE) and re-enters the loader with
 * this object.
 */
package app.coroutine;

import async.Resumable;
import async.impl.SuspendStep;

public final class ContinuationH extends SuspendStep {
    public Object savedValue;
    public Object result;
    public int label;
    public final TournamentsLoader loader;

    public ContinuationH(TournamentsLoader tournamentsLoader, Resumable continuation) {
        super(continuation);
        this.loader = tournamentsLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadActiveTournaments(this);
    }
}
