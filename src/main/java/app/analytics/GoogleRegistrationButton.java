/*
 * Shared singleton click event for the Google registration button, built with the two-argument
 * parent constructor.
 */
package app.analytics;

public final class GoogleRegistrationButton extends UiClickEvent2 {
    public static final GoogleRegistrationButton INSTANCE = new GoogleRegistrationButton(4, "google registration button");

    public GoogleRegistrationButton(int i, String str) {
        super(i, str);
    }
}
