/*
 * Analytics event recording an ad format and a kind code, printed as an impression or a load.
 */
package app.analytics.events;

public final class AdsEvent extends Event {
    public final AdFormat format;

    public final int kind;

    public AdsEvent(AdFormat format, int kind) {
        // The flag values 3 and 1 both have the low bit set, so every ad event records a
        // timestamp.
        super(kind != 1 ? 3 : 1);
        this.kind = kind;
        this.format = format;
    }

    @Override
    public final String toString() {
        // Only kind 0 prints as an impression; every other value, 1 included, prints as loaded.
        switch (this.kind) {
            case 0:
                return "AdsImpressionEvent: " + format;
            default:
                return "AdsLoadedEvent: " + format;
        }
    }
}
