package app.signup;

/**
 * Open Email SignUp dialog.
 *
 * @property rewardRegistration Is registration started for the reward.
 */
public final class OpenEmailSignUpEvent extends SignUpEvent {
    public final boolean rewardRegistration;

    /**
     * The flag is later passed as the reward_registration argument of the email screen.
     */
    public OpenEmailSignUpEvent(boolean rewardRegistration) {
        this.rewardRegistration = rewardRegistration;
    }
}
