/*
 * Saved state for AchievementsRepository.fetchRemoteAchievements. The repository is kept in L$0
 * while the call waits. invokeSuspend records the incoming value, flags label and re-enters the
 * method with null and this frame.
 */
package retry2;

public final class RemoteFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AchievementsRepository L$0;
    public Object result;
    public int label;
    public final AchievementsRepository this$0;

    public RemoteFetchContinuation(AchievementsRepository achievementsRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = achievementsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // For example, label 2 becomes -2147483646, keeping the step in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchRemoteAchievements(null, this);
    }
}
