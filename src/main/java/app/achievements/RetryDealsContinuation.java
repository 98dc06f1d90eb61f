/*
 * Saved state for AchievementMessagesUseCase.getAchievementMessages while it is suspended.
 * invokeSuspend stores the resumed value and re-enters getAchievementMessages with 0, null and
 * this object as its arguments.
 */
package app.achievements;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class RetryDealsContinuation extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public final AchievementMessagesUseCase this$0;

    public RetryDealsContinuation(AchievementMessagesUseCase achievementMessagesUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = achievementMessagesUseCase;
    }

    @Override // app.continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getAchievementMessages(0, null, this);
    }
}
