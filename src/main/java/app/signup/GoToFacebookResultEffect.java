package app.signup;

/**
 * The outcome of a Facebook sign-up; isAlreadyUseError is set when the account is already in use.
 */
public final class GoToFacebookResultEffect extends SignUpEffect {
    public final boolean isAlreadyUseError;

    public GoToFacebookResultEffect(boolean isAlreadyUseError) {
        this.isAlreadyUseError = isAlreadyUseError;
    }
}
