package app.tournament5;

import java.util.List;

import app.model3.CurrencyPair;
import app.model3.NextWeekend;
import kotlin.jvm.internal.Intrinsics;

/**
 * Show currency pair chooser.
 *
 * @property selected   Current selection
 * @property currency   Selected pair
 * @property currencyPairs  Available pairs
 */
public final class ChooseCurrencyPair extends TournamentEffect {
    public final NextWeekend selected;
    public final CurrencyPair currency;
    public final List<CurrencyPair> currencyPairs;

    public ChooseCurrencyPair(NextWeekend selected, CurrencyPair currency, List<CurrencyPair> currencyPairs) {
        super();
        // Only currencyPairs is checked; selected and currency may be null and reach the dialog as
        // given.
        Intrinsics.checkNotNullParameter(currencyPairs, "currencyPairs");
        this.selected = selected;
        this.currency = currency;
        this.currencyPairs = currencyPairs;
    }
}
