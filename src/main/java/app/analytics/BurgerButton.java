/*
 * Shared singleton click event for the burger button, named "Burger button" with an empty second
 * string.
 */
package app.analytics;

public final class BurgerButton extends UiClickEvent2 {
    public static final BurgerButton INSTANCE = new BurgerButton("Burger button", "", 2, 0);

    public BurgerButton(String str, String str2, int i, int i2) {
        super(str, str2, i, i2);
    }
}
