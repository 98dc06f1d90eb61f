package app.signup;

/**
 * One-off events of the sign-up screen, handled by SignUpEffectCollector.
 */
public abstract class SignUpEvent {
}
