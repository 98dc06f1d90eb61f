package app.signup;

/**
 * The screens a sign-up can be opened from (EnterComeFromScreenEffect).
 */
public enum Screen {
    achievements,
    promotions
}
