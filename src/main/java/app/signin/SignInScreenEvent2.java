package app.signin;

/**
 * One-off events of the email sign-in dialog, handled by EmailSignInStateBinder.
 */
public abstract class SignInScreenEvent2 {
}
