/*
 * Shared singleton click event for the Facebook registration button, built with the two-argument
 * parent constructor.
 */
package app.analytics;

public final class FacebookRegistrationButton extends UiClickEvent2 {
    public static final FacebookRegistrationButton INSTANCE = new FacebookRegistrationButton(4, "facebook registration button");

    public FacebookRegistrationButton(int i, String str) {
        super(i, str);
    }
}
