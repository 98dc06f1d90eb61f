/*
 * Shared guest login link event, which kind 3 logs under "UI clicks login screen".
 */
package app.analytics;

public final class GuestLoginLinkEvent extends UiClickEvent2 {
    public static final GuestLoginLinkEvent guestLoginLink = new GuestLoginLinkEvent(3, "guest login link");

    public GuestLoginLinkEvent(int kind, String id) {
        super(kind, id);
    }
}
