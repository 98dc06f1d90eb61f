/*
 * Shared singleton click event for the daily bonus button, named with an empty second string.
 */
package app.analytics;

public final class DailyBonusButton extends UiClickEvent2 {
    public static final DailyBonusButton INSTANCE = new DailyBonusButton("Daily bonus button", "", 2, 0);

    public DailyBonusButton(String str, String str2, int i, int i2) {
        super(str, str2, i, i2);
    }
}
