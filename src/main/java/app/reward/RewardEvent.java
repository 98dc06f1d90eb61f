package app.reward;

/**
 * One-off events of the reward dialog, handled by RewardStateRenderer.
 */
public abstract class RewardEvent {
}
