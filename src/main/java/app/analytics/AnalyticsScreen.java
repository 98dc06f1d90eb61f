package app.analytics;

/**
 * Screen events of the lobby, top traders and shop screens, reported when the screen opens.
 */
public final class AnalyticsScreen extends ScreenEventBase {
    public static final AnalyticsScreen lobbyInfo = new AnalyticsScreen("lobby info");
    public static final AnalyticsScreen lobbyMessages = new AnalyticsScreen("lobby messages");
    public static final AnalyticsScreen shop = new AnalyticsScreen("shop");
    public static final AnalyticsScreen topTraders = new AnalyticsScreen("top traders");

    public AnalyticsScreen(String eventName) {
        super(eventName);
    }
}
