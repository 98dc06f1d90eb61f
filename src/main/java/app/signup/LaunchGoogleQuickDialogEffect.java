package app.signup;

/**
 * Opens Google's sign-in from the screen's context (the quick form of LaunchGoogleDialogEffect).
 */
public final class LaunchGoogleQuickDialogEffect extends SignUpEffect {
    public static final LaunchGoogleQuickDialogEffect INSTANCE = new LaunchGoogleQuickDialogEffect();
}
