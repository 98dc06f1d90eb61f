/*
 * Shared singleton click event for the email registration button, built with the two-argument
 * parent constructor.
 */
package app.analytics;

public final class EmailRegistrationButton extends UiClickEvent2 {
    public static final EmailRegistrationButton INSTANCE = new EmailRegistrationButton(4, "email registration button");

    public EmailRegistrationButton(int i, String str) {
        super(i, str);
    }
}
