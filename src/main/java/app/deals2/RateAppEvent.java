package app.deals2;

/**
 * Deals event asking for the app rating dialog (after a profitable deal); one shared INSTANCE.
 */
public final class RateAppEvent extends DealsEvent {
    public static final RateAppEvent INSTANCE = new RateAppEvent();
}
