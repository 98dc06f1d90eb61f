package app.achievement;

/**
 * Sent when the achievement dialog is done: the dialog closes (RewardEventHandler opens the rating
 * dialog for it).
 */
public final class RatingPrompt extends RatingAction {
    public static final RatingPrompt INSTANCE = new RatingPrompt();
}
