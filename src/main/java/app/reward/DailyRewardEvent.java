/*
 * Wraps a single daily reward in an immutable object that is set once by the constructor.
 */
package app.reward;

import app.model3.DailyReward;
import app.proto.CoroutineUtils;

public final class DailyRewardEvent extends CoroutineUtils {
    public final DailyReward dailyReward;

    public DailyRewardEvent(DailyReward dailyReward) {
        this.dailyReward = dailyReward;
    }
}
