/*
 * Shared "forgot pass link" event, which kind 3 logs under "UI clicks login screen".
 */
package app.analytics;

public final class ForgotPassLinkEvent extends UiClickEvent2 {
    public static final ForgotPassLinkEvent forgotPassLink = new ForgotPassLinkEvent(3, "forgot pass link");

    public ForgotPassLinkEvent(int kind, String id) {
        super(kind, id);
    }
}
