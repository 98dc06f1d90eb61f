/*
 * Shared singleton click event for the bottom tabs, with the value "Lobby".
 */
package app.analytics;

public final class BottomTabsLobby extends UiClickEvent2 {
    public static final BottomTabsLobby INSTANCE = new BottomTabsLobby("Bottom tabs", "Lobby", 2, 0);

    public BottomTabsLobby(String str, String str2, int i, int i2) {
        super(str, str2, i, i2);
    }
}
