/*
 * Two marker screen events, DISMISS and RESET_PASSWORD, matched by reference identity.
 */
package app.signin;

public final class SignInScreenEvent extends SignInScreenEvent2 {
    public static final SignInScreenEvent DISMISS;
    public static final SignInScreenEvent RESET_PASSWORD;

    static {
        RESET_PASSWORD = new SignInScreenEvent();
        DISMISS = new SignInScreenEvent();
    }
}
