/*
 * Chart styles the user can pick, each tying an icon resource id to the localization key for its
 * label.
 */
package app.model3;

import app.analytics.LocalizationKey;

public enum ChartType {
    LINE(2131165491, LocalizationKey.chart_type_line),
    CANDLESTICK(2131165473, LocalizationKey.chart_type_candlestick);

    public final int iconResId;
    public final LocalizationKey chartType;

    ChartType(final int iconResId, final LocalizationKey chartType) {
        this.iconResId = iconResId;
        this.chartType = chartType;
    }
}
