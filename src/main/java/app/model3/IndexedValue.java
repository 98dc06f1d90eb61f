/*
 * A CurrencyItemBase that carries only an integer index.
 */
package app.model3;

public final class IndexedValue extends CurrencyItemBase {
    public final int index;

    public IndexedValue(int index) {
        this.index = index;
    }
}
