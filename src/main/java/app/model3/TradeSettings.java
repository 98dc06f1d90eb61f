/*
 * Immutable chart setup made of a candle interval, a chart type and an optional currency pair. The
 * interval and chart type are required at construction, while the pair may be null.
 * withCurrencyPair copies the interval and chart type into a new instance with a different pair.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;

public final class TradeSettings {
    public final CandleInterval timeFrame;
    public final ChartType typeChart;
    public final CurrencyPair currencyPair;

    public TradeSettings(CandleInterval timeFrame, ChartType typeChart, CurrencyPair currencyPair) {
        Intrinsics.checkNotNullParameter(timeFrame, "timeFrame");
        Intrinsics.checkNotNullParameter(typeChart, "typeChart");
        this.timeFrame = timeFrame;
        this.typeChart = typeChart;
        this.currencyPair = currencyPair;
    }

    /**
     * Passing null gives a settings object with no pair selected.
     */
    public static TradeSettings withCurrencyPair(TradeSettings settings, CurrencyPair currencyPair) {
        CandleInterval timeFrame = settings.timeFrame;
        Intrinsics.checkNotNullParameter(timeFrame, "timeFrame");
        ChartType typeChart = settings.typeChart;
        Intrinsics.checkNotNullParameter(typeChart, "typeChart");
        return new TradeSettings(timeFrame, typeChart, currencyPair);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TradeSettings)) {
            return false;
        }
        TradeSettings rhs = (TradeSettings) other;
        // The interval and chart type are compared by identity; only the pair goes through the
        // null-tolerant check, so two settings without a pair are equal when the other two fields
        // match.
        return this.timeFrame == rhs.timeFrame && this.typeChart == rhs.typeChart && Intrinsics.areEqual(this.currencyPair, rhs.currencyPair);
    }

    /**
     * Enum hashCode is identity-based, so this value can differ between process runs. Do not
     * persist it. A null currencyPair contributes zero.
     */
    public final int hashCode() {
        return (this.currencyPair == null ? 0 : this.currencyPair.hashCode()) + ((this.typeChart.hashCode() + (this.timeFrame.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "TradeSettings(timeFrame=" + this.timeFrame + ", typeChart=" + this.typeChart + ", currencyPair=" + this.currencyPair + ")";
    }
}
