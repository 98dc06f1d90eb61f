package deals;

import app.analytics.LocalizationKey;

/**
 * Event whose key DealsUiCollector translates and shows as a long toast.
 */
public final class DealErrorEvent extends DealEvent {
    public final LocalizationKey error;

    public DealErrorEvent(LocalizationKey localizationKey) {
        super();
        wo.e_2.k(localizationKey, "error");
        this.error = localizationKey;
    }
}
