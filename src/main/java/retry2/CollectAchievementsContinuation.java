/*
 * Saved state for AchievementsRepository.loadAchievements. Its slots are typed for a walk over
 * collections with iterators, holding a current CategoryAchievement and a current Achievement.
 * Resuming stores the value in result2, flags label and re-enters loadAchievements.
 */
package retry2;

import com.trading.battle.domain.models.achivements.Achievement;
import com.trading.battle.domain.models.achivements.CategoryAchievement;

import java.util.Collection;
import java.util.Iterator;

public final class CollectAchievementsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * L$0 to L$9 keep the repository, the collections, two iterators and their current elements
     * across each suspension.
     */
    public AchievementsRepository L$0;
    public Object L$1;
    public Collection L$2;
    public Iterator L$3;
    public CategoryAchievement L$4;
    public Collection L$5;
    public Iterator L$6;
    public Achievement L$7;
    public Collection L$8;
    public Collection L$9;
    public Object result2;
    public int label;
    public final AchievementsRepository this$0;

    public CollectAchievementsContinuation(AchievementsRepository achievementsRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = achievementsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result2 = obj;
        // The resumed value goes into result2, not result; label keeps its step and gains the sign
        // bit.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadAchievements(this);
    }
}
