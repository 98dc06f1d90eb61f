/*
 * Registry of named screen analytics events, each a shared constant built from its display name
 * and passed to ScreenEventBase. The constants without initializers are assigned in the static
 * block. Because static initialization follows source order, that block runs after ACHIEVEMENTS
 * and SIGN_IN are created.
 */
package app.analytics;

public final class ScreenEvent extends ScreenEventBase {
    public static final ScreenEvent globalTrading;
    public static final ScreenEvent monthlyEnter;
    public static final ScreenEvent monthlyEntrancePopup;
    public static final ScreenEvent monthlyLobby;
    public static final ScreenEvent monthlyLotClosed;
    public static final ScreenEvent monthlyLotOpen;
    public static final ScreenEvent monthlyTop;
    public static final ScreenEvent monthlyTrade;
    public static final ScreenEvent tpSlWindow;
    public static final ScreenEvent tournamentsList;
    public static final ScreenEvent userStats;
    public static final ScreenEvent videoRewardPopup;
    public static final ScreenEvent weeklyEntrancePopup;
    public static final ScreenEvent weeklyLotClosed;
    public static final ScreenEvent weeklyLotOpen;
    public static final ScreenEvent weeklyLobby;
    public static final ScreenEvent weeklyTop;
    public static final ScreenEvent weeklyTrade;
    // The screens AchievementsFragment and SignInFragment report when they open.
    public static final ScreenEvent ACHIEVEMENTS = new ScreenEvent("achievements");
    public static final ScreenEvent SIGN_IN = new ScreenEvent("sign in");

    static {
        monthlyEntrancePopup = new ScreenEvent("monthlyT entrance popup");
        monthlyLotClosed = new ScreenEvent("monthlyT lot closed");
        monthlyLotOpen = new ScreenEvent("monthlyT lot open");
        monthlyLobby = new ScreenEvent("monthlyT lobby");
        monthlyTop = new ScreenEvent("monthly top");
        monthlyTrade = new ScreenEvent("monthlyT trade");
        weeklyEntrancePopup = new ScreenEvent("weeklyT entrance popup");
        weeklyLotClosed = new ScreenEvent("weeklyT lot closed");
        weeklyLotOpen = new ScreenEvent("weeklyT lot open");
        weeklyLobby = new ScreenEvent("weeklyT lobby");
        weeklyTop = new ScreenEvent("weekly top");
        weeklyTrade = new ScreenEvent("weeklyT trade");
        // Among these constants, monthly enter has no weekly counterpart.
        monthlyEnter = new ScreenEvent("monthly enter");
        tournamentsList = new ScreenEvent("tournaments list");
        globalTrading = new ScreenEvent("global trading");
        userStats = new ScreenEvent("user stats");
        videoRewardPopup = new ScreenEvent("video reward popup");
        tpSlWindow = new ScreenEvent("TP SL window");
    }

    /**
     * The constructor is public, so screen events beyond these constants can be created with any
     * name, and the name is not checked for null.
     */
    public ScreenEvent(String eventName) {
        super(eventName);
    }
}
