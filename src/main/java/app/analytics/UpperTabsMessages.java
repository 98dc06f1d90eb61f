/*
 * Shared singleton click event for the upper tabs, with the value "Messages".
 */
package app.analytics;

public final class UpperTabsMessages extends UiClickEvent2 {
    public static final UpperTabsMessages INSTANCE = new UpperTabsMessages("Upper tabs", "Messages", 2, 0);

    public UpperTabsMessages(String str, String str2, int i, int i2) {
        super(str, str2, i, i2);
    }
}
