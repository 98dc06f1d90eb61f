/*
 * Shared singleton click event for the video button on the Trade screen.
 */
package app.analytics;

public final class TradeVideoButton extends UiClickEvent2 {
    public static final TradeVideoButton INSTANCE = new TradeVideoButton("Trade", "Video button", 5, 0);

    public TradeVideoButton(String str, String str2, int i, int i2) {
        super(str, str2, i, i2);
    }
}
