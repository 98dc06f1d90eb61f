/*
 * Sign-in event that holds the localization key of a message shown as a long toast.
 */
package app.signin;

import app.analytics.LocalizationKey;

public final class ShowMessageEvent extends SignInEvent {
    public final LocalizationKey message;

    public ShowMessageEvent(LocalizationKey localizationKey) {
        super();
        this.message = localizationKey;
    }
}
