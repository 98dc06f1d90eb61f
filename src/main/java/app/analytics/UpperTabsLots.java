/*
 * Shared singleton click event for the upper tabs, with the value "Lots".
 */
package app.analytics;

public final class UpperTabsLots extends UiClickEvent2 {
    public static final UpperTabsLots INSTANCE = new UpperTabsLots("Upper tabs", "Lots", 2, 0);

    public UpperTabsLots(String str, String str2, int i, int i2) {
        super(str, str2, i, i2);
    }
}
