package app.signup;

/**
 * Open Reset Password dialog.
 */
public final class ResetPasswordEvent extends SignUpEvent {

    /**
     * The default instance.
     */
    public static final ResetPasswordEvent INSTANCE = new ResetPasswordEvent();
}
