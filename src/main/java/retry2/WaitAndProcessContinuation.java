/*
 * Saved state for AchievementsRepository.getAchievements. L$0 keeps the repository while the call
 * waits. On resumption it records the value, flags label and re-enters getAchievements with itself
 * as the continuation.
 */
package retry2;

public final class WaitAndProcessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AchievementsRepository L$0;
    public Object result;
    public int label;
    public final AchievementsRepository this$0;

    public WaitAndProcessContinuation(AchievementsRepository achievementsRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = achievementsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // For example, label 1 becomes -2147483647, keeping the step in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getAchievements(this);
    }
}
