package panel;

/**
 * What the trading screen's bottom panel shows: a marker for a panel mode (MarkerEvent), or the
 * deal being closed (DealItemEvent).
 */
public abstract class TradingPanel {
}
