/*
 * Long fifo buffer that answers the searchable-list questions with fixed values: it always reports
 * itself sorted and evenly spaced, and its search is told the data is sorted. Appends, updates and
 * clearing go straight to the parent, while range removal becomes repeated single removals.
 */
package app.buffer;

import android.os.Parcelable;

import com.scichart.data.model.SciListUtil;

public final class FixedSortedLongFifoBuffer extends LongFifoBuffer implements SearchableDateList {

    // --- Parcelable ------------------------------------------------------------------------------

    public static final Parcelable.Creator<FixedSortedLongFifoBuffer> CREATOR = new parcel.Creator(15);

    // --- CONCRETE OVERRIDES ----------------------------------------------------------------------

    @Override
    public boolean isInclusive() {
        // No flags are tracked here, so this and isValid stay true even after out-of-order values
        // are appended.
        return true;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void append(final long value) {
        super.append(value);
    }

    @Override
    public void appendArray(final long[] array, final int count) {
        super.appendArray(array, count);
    }

    @Override
    public void removeRange(final int index, final int count) {
        // The fifo removes one element a call, so the range goes one element at a time.
        for (int i = 0; i < count; i++) {
            // Removing at the same index count times removes count elements; a count of zero or
            // less removes nothing.
            super.removeRange(index, 1);
        }
    }

    @Override
    public boolean insertValue(final int index, final long value) {
        super.insertValue(index, value);
        throw null;
    }

    @Override
    public boolean insertArray(final long[] array, final int index, final int count) {
        super.insertArray(array, index, count);
        throw null;
    }

    @Override
    public int indexOfRange(final Comparable comparable, final int index) {
        final Long value = (Long) comparable;
        // The search always receives true for order, matching isValid; a comparable that is not a
        // Long fails the cast above.
        return SciListUtil.a.findLongIndex(this.getArray(), super.size, true, value, index);
    }

    @Override
    public long setValue(final int index, final long value) {
        return super.setValue(index, value);
    }

    @Override
    public void clear() {
        super.clear();
    }
}
