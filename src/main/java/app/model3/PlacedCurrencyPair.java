package app.model3;

import tournament.api.e_2;

public final class PlacedCurrencyPair extends CurrencyItemBase {
    public final CurrencyPair currencyPair;
    public final ActivityType place;

    /**
     * Both arguments are checked for null before either is stored.
     */
    public PlacedCurrencyPair(CurrencyPair currencyPair, ActivityType place) {
        e_2.k(currencyPair, "currencyPair");
        e_2.k(place, "place");
        this.currencyPair = currencyPair;
        this.place = place;
    }
}
