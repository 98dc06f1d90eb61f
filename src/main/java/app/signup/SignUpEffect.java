package app.signup;

/**
 * One-off effects of the email sign-up dialog, handled by SignUpStateCollector.
 */
public abstract class SignUpEffect {
}
