/*
 * Shared singleton click event for the registration link.
 */
package app.analytics;

public final class RegistrationLink extends UiClickEvent2 {
    public static final RegistrationLink INSTANCE = new RegistrationLink(3, "registration link");

    public RegistrationLink(int i, String str) {
        super(i, str);
    }
}
