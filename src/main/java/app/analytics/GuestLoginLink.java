package app.analytics;

/**
 * Shared event instance for guest login link clicks.
 */
public final class GuestLoginLink extends UiClickEvent2 {
    public static final GuestLoginLink INSTANCE = new GuestLoginLink(1, "guest login link");

    public GuestLoginLink(int i, String str) {
        super(i, str);
    }
}
