package app.landarel;

/**
 * UI state of the referral reward dialog; ReferralEmptyState.instance when there is nothing to show.
 */
public abstract class ReferralUiState {
}
