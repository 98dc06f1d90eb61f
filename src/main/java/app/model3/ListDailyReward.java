/*
 * Serializable value bundling a raw list with the userCompleted and rewardTime longs and an
 * optional Completed, compared and hashed field by field.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class ListDailyReward implements Serializable {
    public final Completed completed;
    public final List list;
    public final long rewardTime;
    public final long userCompleted;

    public ListDailyReward(List list, long userCompleted, long rewardTime, Completed completed) {
        this.list = list;
        this.userCompleted = userCompleted;
        this.rewardTime = rewardTime;
        this.completed = completed;
    }

    @Override
    public final String toString() {
        return "ListDailyReward(list=" + this.list + ", userCompleted=" + this.userCompleted + ", rewardTime=" + this.rewardTime + ", completed=" + this.completed + ')';
    }

    @Override
    public final int hashCode() {
        // list is hashed directly, so it must be non-null; the List contract makes equal lists
        // give equal hashes.
        int hashCode = this.list.hashCode() * 31;
        long j = this.userCompleted;
        // Folds the long into an int by XOR of its high and low halves, as Long.hashCode does. For
        // example, 4294967297 (high half 1, low half 1) folds to 0.
        int i = (hashCode + ((int) (j ^ (j >>> 32)))) * 31;
        long j2 = this.rewardTime;
        int i2 = (i + ((int) (j2 ^ (j2 >>> 32)))) * 31;
        Completed completed = this.completed;
        // A null completed adds 0, so it may be absent without breaking hashing.
        return i2 + (completed == null ? 0 : completed.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListDailyReward)) {
            return false;
        }
        ListDailyReward listDailyReward = (ListDailyReward) obj;
        return Intrinsics.areEqual(this.list, listDailyReward.list) && this.userCompleted == listDailyReward.userCompleted && this.rewardTime == listDailyReward.rewardTime && Intrinsics.areEqual(this.completed, listDailyReward.completed);
    }
}
