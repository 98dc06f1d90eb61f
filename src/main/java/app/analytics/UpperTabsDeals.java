package app.analytics;

/**
 * Shared event instance, "Upper tabs" with label "Deals".
 */
public final class UpperTabsDeals extends UiClickEvent2 {
    public static final UpperTabsDeals INSTANCE = new UpperTabsDeals("Upper tabs", "Deals", 2, 0);

    public UpperTabsDeals(String str, String str2, int i, int i2) {
        super(str, str2, i, i2);
    }
}
