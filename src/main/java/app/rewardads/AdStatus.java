/*
 * Rewarded-ad holder status: Loading until an ad is queued, then Ready.
 */
package app.rewardads;

public enum AdStatus {
    Loading,
    Ready
}
