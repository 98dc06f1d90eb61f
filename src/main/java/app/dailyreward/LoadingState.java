/*
 * Value object holding the index of the daily reward item being loaded, which may be null;
 * DailyRewardHandler copies it into the adapter's pendingClaim.
 */
package app.dailyreward;

import kotlin.jvm.internal.Intrinsics;
public final class LoadingState {
    public final Integer indexLoadingItem;

    public LoadingState(Integer indexLoadingItem) {
        this.indexLoadingItem = indexLoadingItem;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadingState)) {
            return false;
        }
        LoadingState other = (LoadingState) o;
        if (!Intrinsics.areEqual(this.indexLoadingItem, other.indexLoadingItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null index hashes to 0, matching equals, which treats two null indexes as equal.
        Integer num = this.indexLoadingItem;
        return num == null ? 0 : num.hashCode();
    }

    @Override
    public final String toString() {
        return "State(indexLoadingItem=" + this.indexLoadingItem + ")";
    }
}
