/*
 * A float list over FloatFifo with constant true flags for sortedness and even spacing. Mutators
 * delegate to the fifo, and indexOfRange hands the fifo's data and size to SciListUtil.a.
 */
package app.buffer;

import android.os.Parcelable;

import com.scichart.data.model.SciListUtil;

import parcel.Creator;

public final class FixedFloatList extends FloatFifo implements SearchableDateList {

    /**
     * Read by name through Parcelable to recreate the list from a Parcel.
     */
    public static final Parcelable.Creator<FixedFloatList> CREATOR = new parcel.Creator(13);

    @Override
    public boolean isInclusive() {
        return true;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void appendValue(float value) {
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
        // Every pass removes at the unchanged index; for a zero or negative length the loop body
        // never runs.
        for (int i = 0; i < length; i++) {
            super.removeRange(index, 1);
        }
    }

    @Override
    public void insertArray(int index, float[] newValues) {
        super.insertArray(index, newValues);
    }

    @Override
    public boolean insertValue(float value, int index) {
        super.insertValue(value, index);
        throw null;
    }

    @Override
    public boolean insertRange(float[] newValues, int startIndex, int count) {
        super.insertRange(newValues, startIndex, count);
        throw null;
    }

    @Override
    public int indexOfRange(Comparable value, int nearest) {
        // Only a Float passes the unboxing cast; any other Comparable throws ClassCastException
        // before the search.
        return SciListUtil.a.findFloatIndex(getData(), size, true, (float) value, nearest);
    }

    @Override
    public float setValue(float value, int index) {
        return super.setValue(value, index);
    }
}
