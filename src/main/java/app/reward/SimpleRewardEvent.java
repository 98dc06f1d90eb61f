/*
 * Two shared marker instances, dismiss and watchAd, that the renderer matches by equality.
 */
package app.reward;

public final class SimpleRewardEvent extends RewardEvent {
    public static final SimpleRewardEvent dismiss = new SimpleRewardEvent();
    public static final SimpleRewardEvent watchAd = new SimpleRewardEvent();
}
