/*
 * Click event for the facebook login button, passing its number and name unchanged to
 * UiClickEvent2.
 */
package app.analytics;

public final class FacebookLoginEvent extends UiClickEvent2 {
    public static final FacebookLoginEvent facebookLoginButton = new FacebookLoginEvent(3, "facebook login button");

    public FacebookLoginEvent(int n, String eventName) {
        super(n, eventName);
    }
}
