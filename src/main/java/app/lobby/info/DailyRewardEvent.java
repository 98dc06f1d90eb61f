/*
 * Event that carries a daily reward list and the takeReward flag; the collector shows a daily
 * reward dialog built from both.
 */
package app.lobby.info;

import app.model3.ListDailyReward;

public final class DailyRewardEvent extends RequestSessionContinuation {

    public final ListDailyReward dailyReward;
    public final boolean takeReward;

    public DailyRewardEvent(ListDailyReward dailyReward, boolean takeReward) {
        this.dailyReward = dailyReward;
        this.takeReward = takeReward;
    }

}
