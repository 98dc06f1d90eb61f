/*
 * Action to claim one DailyReward; the constructor rejects null, so handlers can read dailyReward
 * without checking.
 */
package app.dailyreward;

import app.model3.DailyReward;
import kotlin.jvm.internal.Intrinsics;
public final class ClaimDailyReward extends DailyRewardAction {
    public final DailyReward dailyReward;

    public ClaimDailyReward(DailyReward dailyReward) {
        Intrinsics.checkNotNullParameter(dailyReward, "dailyReward");
        this.dailyReward = dailyReward;
    }
}
