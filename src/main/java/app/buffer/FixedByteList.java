/*
 * A byte list on top of ByteFifoBuffer that reports its contents as always sorted and evenly
 * spaced. Edits are forwarded to the buffer, and range lookups go to SciListUtil.a with the
 * sortedness argument fixed at true.
 */
package app.buffer;

import android.os.Parcelable;

import com.scichart.data.model.SciListUtil;

import parcel.Creator;

public final class FixedByteList extends ByteFifoBuffer implements SearchableDateList {

    /**
     * Android finds this field by name to rebuild the list from a Parcel.
     */
    public static final Parcelable.Creator<FixedByteList> CREATOR = new parcel.Creator(10);

    @Override
    public boolean isInclusive() {
        return true;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void clear() {
        super.clear();
    }

    @Override
    public void appendByte(byte value) {
        super.appendByte(value);
    }

    @Override
    public boolean insertByte(byte value, int index) {
        super.insertByte(value, index);
        throw null;
    }

    @Override
    public void appendAllBytes(int startIndex, byte[] newValues) {
        super.appendAllBytes(startIndex, newValues);
    }

    @Override
    public boolean insertAllBytes(int index, int startIndex, byte[] newValues) {
        super.insertAllBytes(index, startIndex, newValues);
        throw null;
    }

    /**
     * The fifo removes one element a call, so count elements from index go one at a time.
     */
    @Override
    public void removeRange(int index, int count) {
        // Each pass reuses index rather than advancing it; a count of zero or less skips the loop
        // and removes nothing.
        for (int i = 0; i < count; i++) {
            super.removeRange(index, 1);
        }
    }

    @Override
    public byte setByte(byte value, int index) {
        return super.setByte(value, index);
    }

    @Override
    public int indexOfRange(Comparable value, int nearest){
        // value must be a Byte, since the cast unboxes it and throws ClassCastException for
        // anything else; the sorted argument is the literal true, whatever the buffer holds.
        return SciListUtil.a.findByteIndex(getData(), size, true, (byte) value, nearest);
    }
}
