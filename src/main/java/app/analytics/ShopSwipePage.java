/*
 * Shared singleton click event for swiping a shop page, with an empty second string.
 */
package app.analytics;

public final class ShopSwipePage extends UiClickEvent2 {
    public static final ShopSwipePage INSTANCE = new ShopSwipePage("shop swipe page", "", 2, 0);

    public ShopSwipePage(String str, String str2, int i, int i2) {
        super(str, str2, i, i2);
    }
}
