/*
 * Two marker sign-in events with no state, told apart only by reference identity.
 */
package app.signin;

public final class NavigationEvent extends SignInEvent {
    public static final NavigationEvent RESET_PASSWORD;
    public static final NavigationEvent SIGN_IN_EMAIL;

    static {
        RESET_PASSWORD = new NavigationEvent();
        SIGN_IN_EMAIL = new NavigationEvent();
    }
}
