/*
 * Saved state of a suspended TournamentFilter.collect call. invokeSuspend records the resumed
 * value and calls collect again with a null collector and this object as the continuation.
 */
package app.achievements;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.coroutine.TournamentFilter;

public final class FetchDealsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TournamentFilter this$0;

    public FetchDealsContinuation(TournamentFilter tournamentFilter, Continuation continuation) {
        super(continuation);
        this.this$0 = tournamentFilter;
    }

    @Override // app.continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
