package app.achievement;

/**
 * Actions of the reward dialogs that ask for an app rating, handled by RewardEventHandler.
 */
public abstract class RatingAction {
}
