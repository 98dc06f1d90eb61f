/*
 * Saved state for AchievementCategoriesUseCase.getAchievementCategories while it is suspended.
 * When the ContinuationImpl base resumes it, invokeSuspend stores the value in result and
 * re-enters getAchievementCategories with this object.
 */
package app.achievements;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class RefreshDealsContinuation extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public final AchievementCategoriesUseCase this$0;

    public RefreshDealsContinuation(AchievementCategoriesUseCase achievementCategoriesUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = achievementCategoriesUseCase;
    }

    @Override // app.continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the low bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getAchievementCategories(this);
    }
}
