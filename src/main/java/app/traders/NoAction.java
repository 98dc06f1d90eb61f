/*
 * Singleton action that TradersEventCollector answers with the need-premium dialog.
 */
package app.traders;

public final class NoAction extends TradersAction {
    public static final NoAction INSTANCE = new NoAction();
}
