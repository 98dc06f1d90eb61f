/*
 * Auth event carrying a localization key that the observer translates into a toast; a null key is
 * rejected when the event is built.
 */
package app.auth.ui;

import app.analytics.LocalizationKey;

import kotlin.jvm.internal.Intrinsics;
public final class ShowMessageEvent extends AuthEvent {
    public final LocalizationKey message;

    public ShowMessageEvent(LocalizationKey appString) {
        super();
        Intrinsics.checkNotNullParameter(appString, "appString");
        this.message = appString;
    }
}
