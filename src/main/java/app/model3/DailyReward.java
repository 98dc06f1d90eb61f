/*
 * Serializable value that pairs a day number with an untyped list of challenges and the reward
 * granted for that day. Equality checks the day exactly, then compares the list and the reward
 * with a null-tolerant check.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;


public final class DailyReward implements Serializable {
    public final long day;
    public final List challenges;
    public final DailyRewardType reward;

    public DailyReward(long day, List challenges, DailyRewardType reward) {
        this.day = day;
        this.challenges = challenges;
        this.reward = reward;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DailyReward)) {
            return false;
        }
        DailyReward rhs = (DailyReward) other;
        return this.day == rhs.day && Intrinsics.areEqual(this.challenges, rhs.challenges) && Intrinsics.areEqual(this.reward, rhs.reward);
    }

    public final int hashCode() {
        long j = this.day;
        // Gives the same result as the usual chain ((dayHash * 31) + challengesHash) * 31 +
        // rewardHash, written inside out; challenges and reward must be non-null here.
        return this.reward.hashCode() + (this.challenges.hashCode() + ((int) (j ^ (j >>> 32))) * 31) * 31;
    }

    public final String toString() {
        return "DailyReward(day=" + this.day + ", challenges=" + this.challenges + ", reward=" + this.reward + ")";
    }
}
