package app.signup;

/**
 * A registration for the reward is done: the screen goes on to where the reward is taken.
 */
public final class OpenRewardRegistrationMethodEffect extends SignUpEffect {
    public static final OpenRewardRegistrationMethodEffect INSTANCE = new OpenRewardRegistrationMethodEffect();
}
