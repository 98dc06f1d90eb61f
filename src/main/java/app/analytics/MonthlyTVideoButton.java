/*
 * Shared singleton click event for the video button on the MonthlyT screen.
 */
package app.analytics;

public final class MonthlyTVideoButton extends UiClickEvent2 {
    public static final MonthlyTVideoButton INSTANCE = new MonthlyTVideoButton("MonthlyT", "Video button", 5, 0);

    public MonthlyTVideoButton(String str, String str2, int i, int i2) {
        super(str, str2, i, i2);
    }
}
