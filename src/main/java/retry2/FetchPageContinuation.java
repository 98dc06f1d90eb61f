/*
 * Saved state for TournamentRepository.fetchParticipants. invokeSuspend stores the resumed value
 * and sets the sign bit of label. It then re-enters fetchParticipants with null, false, 0 and null
 * placeholders plus this frame.
 */
package retry2;

public final class FetchPageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final TournamentRepository this$0;

    public FetchPageContinuation(TournamentRepository tournamentRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = tournamentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // For example, label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchParticipants(null, false, 0, null, this);
    }
}
