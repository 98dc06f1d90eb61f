/*
 * Tournament effect holding one CandlestickItem, which the effect collector inserts into the chart
 * view; a null item throws at construction.
 */
package app.tournament5;

import app.model3.CandlestickItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Update chart with candle data.
 */
public final class CandlestickUpdate extends TournamentEffect{
    public final CandlestickItem candlestick;

    public CandlestickUpdate(CandlestickItem candlestickItem) {
        super();
        Intrinsics.checkNotNullParameter(candlestickItem, "candlestickItem");
        this.candlestick = candlestickItem;
    }
}
