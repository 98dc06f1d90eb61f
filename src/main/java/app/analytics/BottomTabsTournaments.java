/*
 * Shared singleton click event for the bottom tabs, with the value "Tournaments".
 */
package app.analytics;

public final class BottomTabsTournaments extends UiClickEvent2 {
    public static final BottomTabsTournaments INSTANCE = new BottomTabsTournaments("Bottom tabs", "Tournaments", 2, 0);

    public BottomTabsTournaments(String str, String str2, int i, int i2) {
        super(str, str2, i, i2);
    }
}
