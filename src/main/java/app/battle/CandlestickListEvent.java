/*
 * Carries a candle list that the UI collector hands to the chart's setData, replacing what the
 * chart shows.
 */
package app.battle;

import java.util.List;

public final class CandlestickListEvent extends BattleEvent {
    public final List candlestickItems;

    public CandlestickListEvent(List candlestickItems) {
        this.candlestickItems = candlestickItems;
    }
}
