/*
 * Shared singleton click event for the registration bonus button, with an empty second string.
 */
package app.analytics;

public final class RegBonusButton extends UiClickEvent2 {
    public static final RegBonusButton INSTANCE = new RegBonusButton("Reg bonus button", "", 2, 0);

    public RegBonusButton(String str, String str2, int i, int i2) {
        super(str, str2, i, i2);
    }
}
