package app.traders;

/**
 * One-off action the top traders model sends to its fragment (OpenUrlEvent, NoAction).
 */
public abstract class TradersAction {
}
