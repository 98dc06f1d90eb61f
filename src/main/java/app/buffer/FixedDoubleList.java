/*
 * A double list over DoubleFifo that declares its contents always sorted and evenly spaced.
 * isInclusive and isValid are constant true, edits go straight to the fifo, and range lookups
 * search the fifo's data with sortedness set.
 */
package app.buffer;

import android.os.Parcelable;

import com.scichart.data.model.SciListUtil;

import parcel.Creator;

public final class FixedDoubleList extends DoubleFifo implements SearchableDateList {

    /**
     * Parcelable creator field, located by name when the list is restored from a Parcel.
     */
    public static final Parcelable.Creator<FixedDoubleList> CREATOR = new parcel.Creator(12);

    @Override
    public boolean isInclusive() {
        return true;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void appendValue(double value) {
        super.appendValue(value);
    }

    @Override
    public void clear() {
        super.clear();
    }

    /**
     * The fifo removes one element a call, so length elements from index go one at a time.
     */
    @Override
    public void removeRange(int index, int length) {
        // The same index is passed each time; a length of zero or less leaves the list unchanged.
        for (int i = 0; i < length; i++) {
            super.removeRange(index, 1);
        }
    }

    @Override
    public void insertArray(int index, double[] newValues) {
        super.insertArray(index, newValues);
    }

    @Override
    public boolean insertValue(int index, double value) {
        super.insertValue(index, value);
        throw null;
    }

    @Override
    public boolean insertRange(double[] newValues, int startIndex, int count) {
        super.insertRange(newValues, startIndex, count);
        throw null;
    }

    @Override
    public int indexOfRange(Comparable value, int nearest) {
        // The cast unboxes a Double, so any other Comparable type throws ClassCastException before
        // the search runs.
        return SciListUtil.a.findDoubleIndex(getData(), size, true, (double) value, nearest);
    }

    @Override
    public double setValue(int index, double value) {
        return super.setValue(index, value);
    }
}
