/*
 * Saved state for TournamentRepository.fetchTournamentList, which is reached through a static form
 * that takes the repository as its first argument. Resuming records the value, flags label and
 * passes this$0, placeholder arguments and this frame.
 */
package retry2;

public final class ForwardLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final TournamentRepository this$0;

    public ForwardLoadContinuation(TournamentRepository tournamentRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = tournamentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 2 becomes -2147483646 after the OR with Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return TournamentRepository.fetchTournamentList(this.this$0, null, null, 0, null, null, this);
    }
}
