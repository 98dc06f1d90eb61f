/*
 * Shared singleton click event for the start trading button, with an empty second string.
 */
package app.analytics;

public final class StartTradingButton extends UiClickEvent2 {
    public static final StartTradingButton INSTANCE = new StartTradingButton("Start trading button", "", 2, 0);

    public StartTradingButton(String str, String str2, int i, int i2) {
        super(str, str2, i, i2);
    }
}
