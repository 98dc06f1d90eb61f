package app.analytics;

/**
 * A premium click event ("UI clicks premium"): NEED_PREMIUM is reported when a screen opens the
 * need-premium dialog (the top traders screen, for a trader's deals).
 */
public final class PremiumEvent extends UiClickEvent2 {
    public static final PremiumEvent NEED_PREMIUM = new PremiumEvent("need premium");

    public PremiumEvent(String value) {
        super(value);
    }
}
