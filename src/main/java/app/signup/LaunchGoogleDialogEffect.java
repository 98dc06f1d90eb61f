package app.signup;

/**
 * Opens Google's account picker for the sign-up.
 */
public final class LaunchGoogleDialogEffect extends SignUpEffect {
    public static final LaunchGoogleDialogEffect INSTANCE = new LaunchGoogleDialogEffect();
}
