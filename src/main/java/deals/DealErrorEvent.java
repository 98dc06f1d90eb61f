/*
 * A deal event that carries a localization key for an error; a null key is rejected when the event
 * is built.
 */
package deals;

import app.analytics.LocalizationKey;

public final class DealErrorEvent extends DealEvent {
    public final LocalizationKey error;

    public DealErrorEvent(LocalizationKey localizationKey) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localizationKey, "error");
        this.error = localizationKey;
    }
}
