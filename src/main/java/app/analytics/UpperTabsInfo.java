/*
 * Shared singleton click event for the upper tabs, with the value "Info".
 */
package app.analytics;

public final class UpperTabsInfo extends UiClickEvent2 {
    public static final UpperTabsInfo INSTANCE = new UpperTabsInfo("Upper tabs", "Info", 2, 0);

    public UpperTabsInfo(String str, String str2, int i, int i2) {
        super(str, str2, i, i2);
    }
}
