/*
 * Screen event that holds the localization key of an error message shown as a toast.
 */
package app.signin;

import app.analytics.LocalizationKey;

public final class ShowErrorEvent extends SignInScreenEvent2 {
    public final LocalizationKey message;

    public ShowErrorEvent(LocalizationKey localizationKey) {
        super();
        this.message = localizationKey;
    }
}
