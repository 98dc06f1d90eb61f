package app.analytics;

/**
 * Shared event instance, "Upper tabs" with label "Trading".
 */
public final class UpperTabsTrading extends UiClickEvent2 {
    public static final UpperTabsTrading INSTANCE = new UpperTabsTrading("Upper tabs", "Trading", 2, 0);

    public UpperTabsTrading(String str, String str2, int i, int i2) {
        super(str, str2, i, i2);
    }
}
