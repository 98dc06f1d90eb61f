/*
 * Saved state for AchievementsRepository.fetchAchievementsData. invokeSuspend stores the resumed
 * result, sets the sign bit of label and calls fetchAchievementsData with this frame.
 */
package retry2;

public final class UpdateStateContinuation extends vm.c_2 {
    public Object result;
    public int label;
    public final AchievementsRepository this$0;

    public UpdateStateContinuation(AchievementsRepository achievementsRepository, tm.g_2 continuation) {
        super(continuation);
        this.this$0 = achievementsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 0 becomes Integer.MIN_VALUE after the OR.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchAchievementsData(this);
    }
}
