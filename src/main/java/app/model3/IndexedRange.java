/*
 * A CurrencyItemBase subtype that ties a start index and an end index to a DealItem. It applies no
 * order, range or null check on any of them.
 */
package app.model3;

public final class IndexedRange extends CurrencyItemBase {
    public final int start;
    public final int end;
    public final DealItem item;

    public IndexedRange(int start, int end, DealItem dealItem) {
        this.start = start;
        this.end = end;
        this.item = dealItem;
    }
}
