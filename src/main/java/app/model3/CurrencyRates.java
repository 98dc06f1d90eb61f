/*
 * A statistic state holding three localization keys, primary, secondary and tertiary, stored as
 * given without null checks.
 */
package app.model3;

import app.analytics.LocalizationKey;

public final class CurrencyRates extends Statistic {
    public final LocalizationKey primary;
    public final LocalizationKey secondary;
    public final LocalizationKey tertiary;

    public CurrencyRates(LocalizationKey primary, LocalizationKey secondary,
            LocalizationKey tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
