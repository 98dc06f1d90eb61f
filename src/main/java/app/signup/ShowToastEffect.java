package app.signup;

import app.analytics.LocalizationKey;

/**
 * Show Toast.
 *
 * @property appString The displayed Text.
 */
public final class ShowToastEffect extends SignUpEffect {
    public final LocalizationKey message;

    /**
     * The key is turned into text through the fragment's localization when the toast is shown.
     */
    public ShowToastEffect(LocalizationKey appString) {
        this.message = appString;
    }

    /** message under the name the sign-up screen reads it by. */
    public final LocalizationKey getMessageResource() {
        return this.message;
    }
}
