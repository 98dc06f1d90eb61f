/*
 * An immutable snapshot of what a reward dialog shows: loading flags, a type code, localization
 * keys for the title, description and buttons, the reward text, and an optional daily reward,
 * invite code and profit. copy$default derives a new state from a bit mask. For each set bit it
 * keeps the existing field; otherwise it takes the passed argument. It then rejects a null title,
 * reward or confirm button. equals and hashCode cover every field, so two states with equal
 * contents are interchangeable.
 */
package app.reward;

import app.analytics.LocalizationKey;
import app.model3.DailyReward;
import kotlin.jvm.internal.Intrinsics;
public final class DialogState {
    /**
     * Title, reward and confirmBtn must be non-null, because copy$default checks them and hashCode
     * dereferences them directly. description, dailyReward, codeInvited, profit and rewardBtn may
     * be null.
     */
    public final boolean loading;
    public final boolean secondLoading;
    public final int type;
    public final LocalizationKey title;
    public final String reward;
    public final LocalizationKey description;
    public final LocalizationKey confirmBtn;
    public final DailyReward dailyReward;
    public final String codeInvited;
    public final Double profit;
    public final LocalizationKey rewardBtn;

    /**
     * Stores each argument as given, with no null checks. Callers must keep title, reward and
     * confirmBtn non-null, or hashCode throws NullPointerException.
     */
    public DialogState(boolean loading, boolean secondLoading, int type, LocalizationKey title,
                       String reward, LocalizationKey description, LocalizationKey confirmBtn,
                       DailyReward dailyReward, String codeInvited, Double profit, LocalizationKey rewardBtn) {
        this.loading = loading;
        this.secondLoading = secondLoading;
        this.type = type;
        this.title = title;
        this.reward = reward;
        this.description = description;
        this.confirmBtn = confirmBtn;
        this.dailyReward = dailyReward;
        this.codeInvited = codeInvited;
        this.profit = profit;
        this.rewardBtn = rewardBtn;
    }

    /**
     * Each mask bit selects one field in constructor order, from bit 0 (value 1) for loading up to
     * bit 10 (value 1024) for rewardBtn. A set bit keeps the old value. For example, mask 2047
     * returns an equal copy whatever the arguments are, while mask 2046 replaces only loading.
     */
    public static DialogState copy$default(DialogState dialogState, boolean loading, boolean secondLoading, int type, LocalizationKey title,
                                           String reward, LocalizationKey description, LocalizationKey confirmBtn, DailyReward dailyReward,
                                           String codeInvited, Double profit, LocalizationKey rewardBtn, int mask) {
        boolean newLoading = (mask & 1) != 0 ? dialogState.loading : loading;
        boolean newSecondLoading = (mask & 2) != 0 ? dialogState.secondLoading : secondLoading;
        int newType = (mask & 4) != 0 ? dialogState.type : type;
        LocalizationKey newTitle = (mask & 8) != 0 ? dialogState.title : title;
        String newReward = (mask & 16) != 0 ? dialogState.reward : reward;
        LocalizationKey newDescription = (mask & 32) != 0 ? dialogState.description : description;
        LocalizationKey newConfirmBtn = (mask & 64) != 0 ? dialogState.confirmBtn : confirmBtn;
        DailyReward newDailyReward = (mask & 128) != 0 ? dialogState.dailyReward : dailyReward;
        String newCodeInvited = (mask & 256) != 0 ? dialogState.codeInvited : codeInvited;
        Double newProfit = (mask & 512) != 0 ? dialogState.profit : profit;
        LocalizationKey newRewardBtn = (mask & 1024) != 0 ? dialogState.rewardBtn : rewardBtn;
        // The checks run after the mask is applied. A null argument therefore passes when its bit
        // keeps the old non-null value.
        Intrinsics.checkNotNullParameter(newTitle, "title");
        Intrinsics.checkNotNullParameter(newReward, "reward");
        Intrinsics.checkNotNullParameter(newConfirmBtn, "confirmBtn");
        return new DialogState(newLoading, newSecondLoading, newType, newTitle, newReward, newDescription, newConfirmBtn, newDailyReward, newCodeInvited, newProfit, newRewardBtn);
    }

    /**
     * The LocalizationKey fields are compared with ==. The strings, daily reward and profit go
     * through Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogState)) {
            return false;
        }
        DialogState dialogState = (DialogState) obj;
        if (this.loading != dialogState.loading) {
            return false;
        }
        if (this.secondLoading != dialogState.secondLoading) {
            return false;
        }
        if (this.type != dialogState.type) {
            return false;
        }
        if (this.title != dialogState.title) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reward, dialogState.reward)) {
            return false;
        }
        if (this.description != dialogState.description) {
            return false;
        }
        if (this.confirmBtn != dialogState.confirmBtn) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dailyReward, dialogState.dailyReward)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codeInvited, dialogState.codeInvited)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profit, dialogState.profit)) {
            return false;
        }
        return this.rewardBtn == dialogState.rewardBtn;
    }

    /**
     * Folds the fields in declaration order as h = h*31 + fieldHash. Booleans count as 1231 for
     * true and 1237 for false, and null fields count as 0. For example, with loading true and
     * secondLoading false, the running value starts at 1231*31 + 1237 = 39398.
     */
    @Override
    public int hashCode() {
        boolean loading = this.loading;
        // Starts at the hash for true and is overwritten just below when secondLoading is false.
        int secondLoadingHash = 1231;
        int loadingHash = loading ? 1231 : 1237;
        boolean secondLoading = this.secondLoading;
        if (!secondLoading) {
            secondLoadingHash = 1237;
        }
        int hashCode = this.confirmBtn.hashCode() + ((((this.title.hashCode() + (((((loadingHash * 31) + secondLoadingHash) * 31) + this.type) * 31)) * 31 + this.reward.hashCode()) * 31
                 + (this.description == null ? 0 : this.description.hashCode())) * 31);
        DailyReward dailyReward = this.dailyReward;
        int hashCode2 = (hashCode + (dailyReward == null ? 0 : dailyReward.hashCode())) * 31;
        String codeInvited = this.codeInvited;
        int hashCode3 = codeInvited == null ? 0 : codeInvited.hashCode();
        Double profit = this.profit;
        int hashCode4 = profit == null ? 0 : profit.hashCode();
        LocalizationKey rewardBtn = this.rewardBtn;
        return ((hashCode4 + ((hashCode3 + hashCode2) * 31)) * 31) + (rewardBtn != null ? rewardBtn.hashCode() : 0);
    }

    /**
     * Lists every field as name=value in declaration order inside "State(...)". Null references
     * appear as the text null.
     */
    @Override
    public String toString() {
        boolean loading = this.loading;
        boolean secondLoading = this.secondLoading;
        int type = this.type;
        LocalizationKey title = this.title;
        String reward = this.reward;
        LocalizationKey description = this.description;
        LocalizationKey confirmBtn = this.confirmBtn;
        DailyReward dailyReward = this.dailyReward;
        String codeInvited = this.codeInvited;
        Double profit = this.profit;
        LocalizationKey rewardBtn = this.rewardBtn;
        StringBuilder sb = new StringBuilder();
        sb.append("State(loading=");
        sb.append(loading);
        sb.append(", secondLoading=");
        sb.append(secondLoading);
        sb.append(", type=");
        sb.append(type);
        sb.append(", title=");
        sb.append(title);
        sb.append(", reward=");
        sb.append(reward);
        sb.append(", description=");
        sb.append(description);
        sb.append(", confirmBtn=");
        sb.append(confirmBtn);
        sb.append(", dailyReward=");
        sb.append(dailyReward);
        sb.append(", codeInvited=");
        sb.append(codeInvited);
        sb.append(", profit=");
        sb.append(profit);
        sb.append(", rewardBtn=");
        sb.append(rewardBtn);
        sb.append(")");
        return sb.toString();
    }
}
