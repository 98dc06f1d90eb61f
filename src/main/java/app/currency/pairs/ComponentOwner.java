package app.currency.pairs;

/**
 * What a PairAdapter reports a picked currency pair to (CurrencyListFragment; the row's click
 * listener casts it back).
 */
public interface ComponentOwner {
}
