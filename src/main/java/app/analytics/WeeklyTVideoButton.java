/*
 * Shared singleton click event for the video button on the WeeklyT screen.
 */
package app.analytics;

public final class WeeklyTVideoButton extends UiClickEvent2 {
    public static final WeeklyTVideoButton INSTANCE = new WeeklyTVideoButton("WeeklyT", "Video button", 5, 0);

    public WeeklyTVideoButton(String str, String str2, int i, int i2) {
        super(str, str2, i, i2);
    }
}
