package app.tournament5;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Push full candle history to chart.
 *
 * @property candlesticks Candles list
 */
public final class SetCandlesticks extends TournamentEffect {
    public final List candlesticks;

    /**
     * The chart replaces all its data through setData, while CandlestickUpdate inserts a single
     * candle.
     */
    public SetCandlesticks(List candlestickItems) {
        super();
        Intrinsics.checkNotNullParameter(candlestickItems, "candlestickItems");
        this.candlesticks = candlestickItems;
    }
}
