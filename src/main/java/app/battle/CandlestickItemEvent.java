/*
 * Carries one live candle, sent by the view model's candle collector, that the UI collector
 * appends to the chart.
 */
package app.battle;

import app.model3.CandlestickItem;

public final class CandlestickItemEvent extends BattleEvent {
    public final CandlestickItem candlestickItem;

    public CandlestickItemEvent(CandlestickItem candlestickItem) {
        this.candlestickItem = candlestickItem;
    }
}
