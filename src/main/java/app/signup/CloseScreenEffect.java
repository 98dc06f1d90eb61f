package app.signup;

/**
 * Close Screen.
 */
public final class CloseScreenEffect extends SignUpEffect {
}
