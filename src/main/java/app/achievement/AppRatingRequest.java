/*
 * Singleton RatingAction; RewardEventHandler answers it with an interstitial ad.
 */
package app.achievement;

public final class AppRatingRequest extends RatingAction {
    public static final AppRatingRequest INSTANCE = new AppRatingRequest();
}
