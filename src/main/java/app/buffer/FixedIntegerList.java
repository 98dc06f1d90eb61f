/*
 * An int list over IntFifoBuffer whose flags always claim sorted, evenly spaced contents, so
 * lookups pass true for sortedness.
 */
package app.buffer;

import android.os.Parcelable;

import com.scichart.data.model.SciListUtil;

import parcel.Creator;

public final class FixedIntegerList extends IntFifoBuffer implements SearchableDateList {

    /**
     * Field through which Android rebuilds the list from a Parcel.
     */
    public static final Parcelable.Creator<FixedIntegerList> CREATOR = new parcel.Creator(14);

    @Override
    public boolean isInclusive() {
        return true;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public boolean append(int newValue) {
        super.append(newValue);
        // The result is true regardless of what the buffer's append did.
        return true;
    }

    @Override
    public void appendArray(int[] newValues, int curSize) {
        super.appendArray(newValues, curSize);
    }

    @Override
    public boolean insertValue(int index, int value) {
        super.insertValue(index, value);
        throw null;
    }

    @Override
    public boolean insertArray(int[] newValues, int index, int count) {
        super.insertArray(newValues, index, count);
        throw null;
    }

    @Override
    public void removeAt(int index) {
        super.removeAt(index);
    }

    @Override
    public void clear() {
        super.clear();
    }

    @Override
    public int indexOfRange(Comparable value, int nearest) {
        // value must box an Integer; the unboxing cast throws ClassCastException for other types
        // such as Long.
        return SciListUtil.a.findIntIndex(getArray(), size, true,
                (int) value, nearest);
    }

    @Override
    public int setValue(int index, int value) {
        return super.setValue(index, value);
    }
}
