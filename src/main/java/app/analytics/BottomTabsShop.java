/*
 * Shared singleton click event for the bottom tabs, with the value "Shop".
 */
package app.analytics;

public final class BottomTabsShop extends UiClickEvent2 {
    public static final BottomTabsShop INSTANCE = new BottomTabsShop("Bottom tabs", "Shop", 2, 0);

    public BottomTabsShop(String str, String str2, int i, int i2) {
        super(str, str2, i, i2);
    }
}
