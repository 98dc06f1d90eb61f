/*
 * Saved state for TournamentRepository.fetchParticipantId. invokeSuspend records the resumed
 * result, marks label and re-enters fetchParticipantId with null and itself as the continuation.
 */
package retry2;

public final class ResumeOuterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final TournamentRepository this$0;

    public ResumeOuterContinuation(TournamentRepository tournamentRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = tournamentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 1 turns into -2147483647, so the step survives.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchParticipantId(null, this);
    }
}
