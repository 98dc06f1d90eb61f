/*
 * Shared singleton click event for the forgot-password link.
 */
package app.analytics;

public final class ForgotPasswordLink extends UiClickEvent2 {
    public static final ForgotPasswordLink INSTANCE = new ForgotPasswordLink(1, "forgot pass link");

    public ForgotPasswordLink(int i, String str) {
        super(i, str);
    }
}
