/*
 * Tournament effect holding a LocalizationKey, not text; the collector translates it only when it
 * shows a long toast.
 */
package app.tournament5;

import app.analytics.LocalizationKey;
import kotlin.jvm.internal.Intrinsics;

/**
 * Show toast.
 *
 * @property text String resource
 */
public final class ShowToast extends TournamentEffect {
    public final LocalizationKey text;

    public ShowToast(LocalizationKey appString) {
        super();
        Intrinsics.checkNotNullParameter(appString, "appString");
        this.text = appString;
    }
}
