/*
 * Closed set of ad formats that ad analytics events are tagged with.
 */
package app.analytics.events;

public enum AdFormat {
    Native,
    Reward,
    Interstitial,
    AppOpen
}
