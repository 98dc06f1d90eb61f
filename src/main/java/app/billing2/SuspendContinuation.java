/*
 * Continuation for TournamentFilter.collect with no saved locals, only result and label.
 * invokeSuspend stores the value it resumes with, flags label and calls collect with null and this
 * object.
 */
package app.billing2;

import app.coroutine.TournamentFilter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TournamentFilter this$0;

    public SuspendContinuation(TournamentFilter tournamentFilter, Continuation continuation) {
        super(continuation);
        this.this$0 = tournamentFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object collect;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        collect = this.this$0.collect(null, this);
        return collect;
    }
}
