/*
 * Immutable snapshot of the lobby's daily reward flags and balance reset flags. It is compared by
 * value, and the collector's default branch binds it to the reset button and its progress views.
 * New states are built with copy, which takes a bit mask naming the fields to keep from an
 * existing state. equals and hashCode use all five fields, and dailyReward may be null.
 */
package app.lobby.info;

import app.model3.ListDailyReward;

import kotlin.jvm.internal.Intrinsics;

public final class LobbyState {
    public final boolean dailyRewardLoading;
    public final boolean isTakeTodayDailyReward;
    public final ListDailyReward dailyReward;
    public final boolean canReset;
    public final boolean resetLoading;

    public LobbyState(boolean dailyRewardLoading, boolean isTakeTodayDailyReward, ListDailyReward listDailyReward, boolean canReset, boolean resetLoading) {
        this.dailyRewardLoading = dailyRewardLoading;
        this.isTakeTodayDailyReward = isTakeTodayDailyReward;
        this.dailyReward = listDailyReward;
        this.canReset = canReset;
        this.resetLoading = resetLoading;
    }

    // Each bit of mask takes the matching value from lobbyState instead of the argument
    public static LobbyState copy(LobbyState lobbyState, boolean dailyRewardLoading, boolean isTakeTodayDailyReward, ListDailyReward listDailyReward, boolean canReset, boolean resetLoading, int mask) {
        // Example: mask 5 (bits 1 and 4) keeps dailyRewardLoading and dailyReward from lobbyState
        // and takes isTakeTodayDailyReward, canReset and resetLoading from the arguments. Mask 0
        // uses only the arguments, and mask 31 returns a field-for-field copy of lobbyState.
        if ((mask & 1) != 0) {
            dailyRewardLoading = lobbyState.dailyRewardLoading;
        }
        if ((mask & 2) != 0) {
            isTakeTodayDailyReward = lobbyState.isTakeTodayDailyReward;
        }
        if ((mask & 4) != 0) {
            listDailyReward = lobbyState.dailyReward;
        }
        if ((mask & 8) != 0) {
            canReset = lobbyState.canReset;
        }
        if ((mask & 16) != 0) {
            resetLoading = lobbyState.resetLoading;
        }
        return new LobbyState(dailyRewardLoading, isTakeTodayDailyReward, listDailyReward, canReset, resetLoading);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LobbyState)) {
            return false;
        }
        LobbyState lobbyState = (LobbyState) obj;
        boolean first = this.dailyRewardLoading;
        boolean second = lobbyState.dailyRewardLoading;
        if (first != second) {
            return false;
        }
        if (this.isTakeTodayDailyReward != lobbyState.isTakeTodayDailyReward) {
            return false;
        }
        // areEqual treats two null rewards as equal and otherwise calls ListDailyReward.equals.
        first = Intrinsics.areEqual(dailyReward,lobbyState.dailyReward);
        if (!first) {
            return false;
        }
        if (this.canReset != lobbyState.canReset) {
            return false;
        }
        first = this.resetLoading;
        second = lobbyState.resetLoading;

        return first == second;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false. Each field is
        // folded in with multiplier 31 in the same order equals checks them, and a null reward
        // counts as 0.
        int result = ((this.dailyRewardLoading ? 1231 : 1237) * 31) + (this.isTakeTodayDailyReward ? 1231 : 1237);
        ListDailyReward listDailyReward = this.dailyReward;
        return ((((result + (listDailyReward == null ? 0 : listDailyReward.hashCode())) * 31) + (this.canReset ? 1231 : 1237)) * 31) + (this.resetLoading ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The text begins with State, not LobbyState.
        StringBuilder sb = new StringBuilder("State(dailyRewardLoading=");
        sb.append(this.dailyRewardLoading);
        sb.append(", isTakeTodayDailyReward=");
        sb.append(this.isTakeTodayDailyReward);
        sb.append(", dailyReward=");
        sb.append(this.dailyReward);
        sb.append(", canReset=");
        sb.append(this.canReset);
        sb.append(", resetLoading=");
        return sb.append(this.resetLoading).append(")").toString();
    }
}
