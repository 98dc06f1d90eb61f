/*
 * Saved state for AchievementsRepository.fetchAchievementsForLanguage. invokeSuspend stores the
 * resumed value, flags label and re-enters the method with null and itself.
 */
package retry2;

public final class LoadContinuation extends vm.c_2 {
    public Object result;
    public int label;
    public final AchievementsRepository this$0;

    public LoadContinuation(AchievementsRepository achievementsRepository, tm.g_2 continuation) {
        super(continuation);
        this.this$0 = achievementsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 1 becomes -2147483647, keeping the step number.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchAchievementsForLanguage(null, this);
    }
}
