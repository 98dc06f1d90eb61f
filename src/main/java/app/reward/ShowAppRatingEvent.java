/*
 * An event the renderer answers by showing the rating dialog and dismissing itself.
 */
package app.reward;

public final class ShowAppRatingEvent extends RewardEvent {
    public static final ShowAppRatingEvent appRating = new ShowAppRatingEvent();
}
