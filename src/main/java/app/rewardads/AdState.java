package app.rewardads;

/**
 * State of the rewarded-ad manager: IdleAdState, or a LoadedAdState.
 */
public interface AdState {
}
