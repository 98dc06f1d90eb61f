/*
 * An event carrying a required localization key, which UiEffectHandler translates and shows as a
 * long toast.
 */
package app.screen;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.LocalizationKey;

public final class ShowMessage extends DialogEvent {
    public final LocalizationKey message;

    public ShowMessage(LocalizationKey appString) {
        super();
        Intrinsics.checkNotNullParameter(appString, "appString");
        this.message = appString;
    }
}
