package app.di;

/**
 * The application component as BaseApplication reads it: AppComponent implements it, and
 * BaseApplication injects TradingBattleApp's TradingSession from it.
 */
public interface ComponentFactory {
}
