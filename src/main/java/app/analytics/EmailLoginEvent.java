/*
 * Click event for the email login button, passing its number and name unchanged to UiClickEvent2.
 */
package app.analytics;

public final class EmailLoginEvent extends UiClickEvent2 {
    public static final EmailLoginEvent emailLoginButton = new EmailLoginEvent(3, "email login button");

    public EmailLoginEvent(int n, String eventName) {
        super(n, eventName);
    }
}
