/*
 * Saved state for AchievementsRepository.fetchAchievementsList. invokeSuspend records the result,
 * marks label with the sign bit and calls fetchAchievementsList with this frame.
 */
package retry2;

public final class SyncContinuation extends vm.c_2 {
    public Object result;
    public int label;
    public final AchievementsRepository this$0;

    public SyncContinuation(AchievementsRepository achievementsRepository, tm.g_2 continuation) {
        super(continuation);
        this.this$0 = achievementsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // For example, label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchAchievementsList(this);
    }
}
