package app.model3;

/**
 * A change of the selected deal: IndexedRange, IndexedValue, PlacedCurrencyPair.
 */
public abstract class CurrencyItemBase {
}
