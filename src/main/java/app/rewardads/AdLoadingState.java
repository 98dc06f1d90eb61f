package app.rewardads;

/**
 * The rewarded ad's state while an ad is on its way: neither idle nor loaded. The lobby info screen
 * shows its progress bar instead of the reward button in this state.
 */
public final class AdLoadingState implements AdState {
    public static final AdLoadingState INSTANCE = new AdLoadingState();
}
