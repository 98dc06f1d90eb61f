package app.signup;

/**
 * Asks the email sign-up dialog to show the policy page (PolicyDialogFragment).
 */
public final class ShowPolicyEffect extends SignUpEffect {
    public static final ShowPolicyEffect INSTANCE = new ShowPolicyEffect();
}
