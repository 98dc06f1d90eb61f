/*
 * Immutable snapshot of the achievements screen: domain, user id, achievement list, selected
 * achievement, user statistics and a position. copy rebuilds a state from a bit mask. equals,
 * hashCode and toString each cover all six fields, so states with equal fields compare and hash
 * alike.
 */
package app.achievements2;

import com.trading.battle.domain.models.achivements.Achievement;

import java.util.List;

import app.model3.Domain;
import app.model3.UserStatistic;
import kotlin.jvm.internal.Intrinsics;

public final class AchievementsState {
    public final List achievements;
    public final Domain domain;
    public final Achievement selected;
    public final Integer position;
    public final UserStatistic stats;
    public final String uid;

    /**
     * domain, uid and achievements must be non-null, since hashCode dereferences them unchecked;
     * selected, stats and position may be null.
     */
    public AchievementsState(Domain domain, String uid, List achievements, Achievement selected, UserStatistic stats, Integer position) {
        this.domain = domain;
        this.uid = uid;
        this.achievements = achievements;
        this.selected = selected;
        this.stats = stats;
        this.position = position;
    }

    // Each set bit of mask takes the matching field from achievementsState instead of the argument
    public static AchievementsState copy(AchievementsState achievementsState, List list, Achievement achievement, UserStatistic userStatistic, Integer position, int mask) {
        Domain model;
        if ((mask & 1) != 0) {
            model = achievementsState.domain;
        } else {
            model = null;
        }
        String uid = null;
        if ((mask & 2) != 0) {
            uid = achievementsState.uid;
        }
        if ((mask & 4) != 0) {
            list = achievementsState.achievements;
        }
        if ((mask & 8) != 0) {
            achievement = achievementsState.selected;
        }
        if ((mask & 16) != 0) {
            userStatistic = achievementsState.stats;
        }
        if ((mask & 32) != 0) {
            position = achievementsState.position;
        }
        Intrinsics.checkNotNullParameter(model, "domain");
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(list, "achievements");
        return new AchievementsState(model, uid, list, achievement, userStatistic, position);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AchievementsState)) {
            return false;
        }
        AchievementsState other = (AchievementsState) o;
        // areEqual treats two nulls as equal, so the nullable fields compare without a null check.
        if (!Intrinsics.areEqual(this.domain, other.domain)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uid, other.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.achievements, other.achievements)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selected, other.selected)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stats, other.stats)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.position, other.position)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order with multiplier 31; a null selected, stats or
        // position adds 0.
        int domainHash = this.domain.hashCode() * 31;
        int iCombine = (domainHash + this.uid.hashCode()) * 31;
        int iCombineHash = (iCombine + this.achievements.hashCode()) * 31;
        Achievement achievement = this.selected;
        int iHashCode = (iCombineHash + (achievement == null ? 0 : achievement.hashCode())) * 31;
        UserStatistic userStatistic = this.stats;
        int iHashCode2 = (iHashCode + (userStatistic == null ? 0 : userStatistic.hashCode())) * 31;
        Integer num = this.position;
        return iHashCode2 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Domain model = this.domain;
        String str = this.uid;
        List list = this.achievements;
        Achievement achievement = this.selected;
        UserStatistic userStatistic = this.stats;
        Integer num = this.position;
        // Output begins with "State(" rather than the class name.
        StringBuilder sb = new StringBuilder("State(domain=");
        sb.append(model);
        sb.append(", uid=");
        sb.append(str);
        sb.append(", achievements=");
        sb.append(list);
        sb.append(", selected=");
        sb.append(achievement);
        sb.append(", stats=");
        sb.append(userStatistic);
        sb.append(", position=");
        sb.append(num);
        sb.append(")");
        return sb.toString();
    }
}
