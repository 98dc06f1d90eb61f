/*
 * Saved state for AchievementFilter.filterCategoryAchievements across a suspension. Resuming
 * stores the value, sets the top bit of label and calls filterCategoryAchievements with null and
 * this continuation.
 */
package app.achievements;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ReloadDealsContinuation extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public final AchievementFilter this$0;

    public ReloadDealsContinuation(AchievementFilter achievementFilter, Continuation continuation) {
        super(continuation);
        this.this$0 = achievementFilter;
    }

    @Override // app.continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.filterCategoryAchievements(null, this);
    }
}
