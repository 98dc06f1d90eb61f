/*
 * Stateless sign-up event; SignUpEffectCollector answers it by showing a reward dialog.
 */
package app.signup;

public final class SignInPromptEvent extends SignUpEvent {

    /**
     * The default instance.
     */
    public static final SignInPromptEvent INSTANCE = new SignInPromptEvent();
}
