/*
 * A list of long values backed by LongFifo whose flags always report sorted, evenly spaced
 * contents. Lookups take a Date and search for its millisecond time with sortedness passed as
 * true.
 */
package app.buffer;

import android.os.Parcelable;

import com.scichart.data.model.SciListUtil;

import java.util.Date;

import parcel.Creator;

public final class FixedDateList extends LongFifo implements SearchableDateList {

    /**
     * Android looks this field up by name when recreating the list from a Parcel.
     */
    public static final Parcelable.Creator<FixedDateList> CREATOR = new parcel.Creator(11);

    @Override
    public boolean isInclusive() {
        return true;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    /**
     * The fifo removes one element a call, so length elements from index go one at a time.
     */
    @Override
    public void removeRange(int index, int length) {
        // index is not advanced between passes; with length zero or below, no element is removed.
        for (int i = 0; i < length; i++) {
            super.removeRange(index, 1);
        }
    }

    @Override
    public void clear() {
        super.clear();
    }

    @Override
    public void appendValue(long value) {
        super.appendValue(value);
    }

    @Override
    public boolean insertValue(int index, long value) {
        super.insertValue(index, value);
        throw null;
    }

    @Override
    public void insertAll(long[] newValues, int startIndex) {
        super.insertAll(newValues, startIndex);
    }

    @Override
    public boolean insertAllAt(long[] newValues, int startIndex, int destinationIndex) {
        super.insertAllAt(newValues, startIndex, destinationIndex);
        throw null;
    }

    @Override
    public int indexOfRange(Comparable value, int nearest) {
        // The Comparable must be a java.util.Date, or the cast throws ClassCastException; getTime
        // turns it into epoch milliseconds so it can be compared with the stored long values.
        return SciListUtil.a.findLongIndex(getValues(), size, true, ((Date) value).getTime(), nearest);
    }

    @Override
    public long setValue(int index, long value) {
        return super.setValue(index, value);
    }
}
