/*
 * Shared singleton click event for the bottom tabs, with the value "Top traders".
 */
package app.analytics;

public final class BottomTabsTopTraders extends UiClickEvent2 {
    public static final BottomTabsTopTraders INSTANCE = new BottomTabsTopTraders("Bottom tabs", "Top traders", 2, 0);

    public BottomTabsTopTraders(String str, String str2, int i, int i2) {
        super(str, str2, i, i2);
    }
}
