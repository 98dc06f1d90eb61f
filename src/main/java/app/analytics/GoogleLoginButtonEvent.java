/*
 * Shared Google login button event, which kind 3 files under "UI clicks login screen" with its
 * label as both pair values.
 */
package app.analytics;

public final class GoogleLoginButtonEvent extends UiClickEvent2 {
    public static final GoogleLoginButtonEvent googleLoginButton = new GoogleLoginButtonEvent(3, "google login button");

    public GoogleLoginButtonEvent(int kind, String id) {
        super(kind, id);
    }
}
