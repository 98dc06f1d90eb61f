package app.analytics;

/**
 * Screen events of the deal screens: the lobby's deal entrance and trade screens, the closing of a
 * deal and the take-profit / stop-loss window (named as ScreenEvent.tpSlWindow).
 */
public final class DealScreenEvent extends ScreenEventBase {
    public static final DealScreenEvent dealClosing = new DealScreenEvent("deal closing");
    public static final DealScreenEvent lobbyEntrancePopup = new DealScreenEvent("lobby entrance popup");
    public static final DealScreenEvent lobbyTrade = new DealScreenEvent("lobby trade");
    public static final DealScreenEvent tpSlWindow = new DealScreenEvent("TP SL window");

    public DealScreenEvent(String eventName) {
        super(eventName);
    }
}
