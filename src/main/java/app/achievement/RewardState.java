/*
 * Immutable value for one achievement screen: an int reward with its description and title texts.
 * equals compares reward first, then description, then title. hashCode mixes the same three fields
 * as (reward*31 + description hash)*31 + title hash, so equal states hash alike. toString prints
 * them as State(...).
 */
package app.achievement;

import kotlin.jvm.internal.Intrinsics;

public final class RewardState {
    public final String description;
    public final int reward;
    public final String title;

    /**
     * Arguments come as reward, description, title. Both texts are String, so swapping them still
     * compiles.
     */
    public RewardState(int i, String str, String str2) {
        this.reward = i;
        this.description = str;
        this.title = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean areEqual;
        boolean areEqual2;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardState)) {
            return false;
        }
        RewardState rewardState = (RewardState) obj;
        if (this.reward != rewardState.reward) {
            return false;
        }
        areEqual = Intrinsics.areEqual(this.description, rewardState.description);
        if (!areEqual) {
            return false;
        }
        areEqual2 = Intrinsics.areEqual(this.title, rewardState.title);
        return areEqual2;
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode() + (this.description.hashCode() + this.reward * 31) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("State(reward=").append(this.reward).append(", description=").append(this.description).append(", title=").append(this.title).append(")").toString();
    }
}
