/*
 * Shared singleton click event for the registration button.
 */
package app.analytics;

public final class RegistrationButton extends UiClickEvent2 {
    public static final RegistrationButton INSTANCE = new RegistrationButton(1, "registration button");

    public RegistrationButton(int i, String str) {
        super(i, str);
    }
}
