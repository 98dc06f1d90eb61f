package app.signin;

/**
 * One-off events of the sign-in screen, handled by SignInStateBinder.
 */
public abstract class SignInEvent {
}
