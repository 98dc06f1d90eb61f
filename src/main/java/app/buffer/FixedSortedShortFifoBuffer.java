/*
 * Short fifo buffer whose sorted and spacing answers never change: both report true and the search
 * assumes ascending data. Most mutators only delegate to the parent; removing a range is split
 * into single-element removals at one index.
 */
package app.buffer;

import android.os.Parcelable;

import com.scichart.data.model.SciListUtil;

public final class FixedSortedShortFifoBuffer extends ShortFifoBuffer implements SearchableDateList {

    // --- Parcelable ------------------------------------------------------------------------------

    public static final Parcelable.Creator<FixedSortedShortFifoBuffer> CREATOR = new parcel.Creator(16);

    // --- CONCRETE OVERRIDES ----------------------------------------------------------------------

    @Override
    public boolean isInclusive() {
        // Constant answer with no check behind it, as in isValid, whatever order the stored values
        // have.
        return true;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void append(final short value) {
        super.append(value);
    }

    @Override
    public void appendArray(final short[] array, final int count) {
        super.appendArray(array, count);
    }

    @Override
    public void removeRange(final int index, final int count) {
        // The fifo removes one element a call, so the range goes one element at a time.
        for (int i = 0; i < count; i++) {
            // Each pass removes the element now at index, so count passes remove count elements;
            // count of zero or less does nothing.
            super.removeRange(index, 1);
        }
    }

    @Override
    public boolean insertValue(final int index, final short value) {
        super.insertValue(index, value);
        throw null;
    }

    @Override
    public boolean insertArray(final short[] array, final int index, final int count) {
        super.insertArray(array, index, count);
        throw null;
    }

    @Override
    public int indexOfRange(final Comparable comparable, final int index) {
        final Short value = (Short) comparable;
        // Sortedness is always passed as true together with the parent's size; a non-Short
        // comparable fails the cast.
        return SciListUtil.a.findShortIndex(this.getArray(), super.size, true, value, index);
    }

    @Override
    public short setValue(final int index, final short value) {
        return super.setValue(index, value);
    }

    @Override
    public void clear() {
        super.clear();
    }
}
