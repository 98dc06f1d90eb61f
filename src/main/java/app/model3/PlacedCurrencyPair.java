/*
 * A CurrencyItemBase subtype that ties a currency pair to an ActivityType place. Both must be
 * non-null and are checked in the constructor. It declares no equals or hashCode of its own.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;


public final class PlacedCurrencyPair extends CurrencyItemBase {
    public final CurrencyPair currencyPair;
    public final ActivityType place;

    public PlacedCurrencyPair(CurrencyPair currencyPair, ActivityType place) {
        Intrinsics.checkNotNullParameter(currencyPair, "currencyPair");
        Intrinsics.checkNotNullParameter(place, "place");
        this.currencyPair = currencyPair;
        this.place = place;
    }
}
