package app.signup;

/**
 * Tells the sign-up screen which screen opened it, so that a later
 * OpenRewardRegistrationMethodEffect can pick where to go.
 */
public final class EnterComeFromScreenEffect extends SignUpEffect {
    public final Screen comeFrom;

    public EnterComeFromScreenEffect(Screen comeFrom) {
        this.comeFrom = comeFrom;
    }
}
