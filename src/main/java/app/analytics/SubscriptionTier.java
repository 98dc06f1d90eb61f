/*
 * Subscription tiers, each with a fixed string value: free or premium.
 */
package app.analytics;

public enum SubscriptionTier {
    FREE("free"),
    PREMIUM("premium");

    public final String value;

    SubscriptionTier(String str) {
        this.value = str;
    }
}
