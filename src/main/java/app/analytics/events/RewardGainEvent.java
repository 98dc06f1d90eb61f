/*
 * Analytics event for a granted reward, holding the amount, reward type, ad unit, ad format and
 * revenue precision as passed in.
 */
package app.analytics.events;

public final class RewardGainEvent extends Event {
    public final double amount;

    public final String rewardType;

    public final String adUnit;

    public final AdFormat format;

    public final RevenuePrecision precision;

    public RewardGainEvent(double amount, String rewardType, String adUnit, AdFormat format, RevenuePrecision precision) {
        // Flags value 3 has the low bit set, so every reward event carries a creation timestamp.
        super(3);
        this.amount = amount;
        this.rewardType = rewardType;
        this.adUnit = adUnit;
        this.format = format;
        this.precision = precision;
    }

    @Override
    public final String toString() {
        return "RewardGainEvent: " + amount + " " + rewardType + " (" + precision + ") / " + format + " / " + adUnit;
    }
}
