/*
 * A growable short array list in which data holds the values in its first size slots. Mutators
 * adjust size, shift or zero slots as needed, and bump modCount. ensureCapacity doubles the array,
 * with at least four slots and at least the requested size, before appends and inserts. subList
 * copies a range into a new ShortList, and copyInto resizes a DoubleValues to the length of an
 * IntegerValues and hands both arrays to a SciListUtil.a helper.
 */
package app.buffer;

import android.os.Parcelable;

import com.scichart.core.model.DoubleValues;
import com.scichart.core.model.IntegerValues;
import com.scichart.data.model.SciListUtil;

import java.util.Arrays;
import java.util.List;

import parcel.Creator;

public class ShortList extends AbstractShortList {

    public static final Parcelable.Creator<ShortList> CREATOR = new parcel.Creator(23);

    public ShortList(final int it) {
        super(it);
    }

    @Override
    public void append(final short it) {
        if (size == data.length) {
            // Growth is only requested when the array is full, so most appends skip the capacity
            // call.
            ensureCapacity(size + 1);
        }

        data[size++] = it;
        modCount++;
    }

    @Override
    public void appendArray(final short[] it, final int count) {
        ensureCapacity(size + count);
        // Copies the first count entries of it, from its index 0, to the end of the live range.
        System.arraycopy(it, 0, data, size, count);
        size += count;
        modCount++;
    }

    @Override
    public boolean insertValue(final int n, final short element) {
        if (size == data.length) {
            ensureCapacity(size + 1);
        }

        if (n < size) {
            // Moves the tail one slot right to open slot n; when n equals size, the value is
            // simply appended.
            System.arraycopy(data, n, data, n + 1, size - n);
        }

        data[n] = element;
        size++;
        modCount++;
        return true;
    }

    @Override
    public boolean insertArray(short[] newValues, int index, int sourceStart) {
        ensureCapacity(size + sourceStart);
        // The tail moves right by sourceStart slots before newValues overwrite the gap, so no live
        // value is lost; sourceStart is the number of values taken from newValues, starting at 0.
        System.arraycopy(data, index, data, index + sourceStart, size - index);
        System.arraycopy(newValues, 0, data, index, sourceStart);
        size += sourceStart;
        modCount++;
        return true;
    }

    @Override
    public void clear() {
        // An empty list is left alone with no modCount change; otherwise only the live slots are
        // zeroed.
        if (size > 0) {
            Arrays.fill(data, 0, size, (short) 0);
            size = 0;
            modCount++;
        }
    }

    @Override
    public short setValue(final int index, final short element) {
        short[] array = data;
        short previous = array[index];
        modCount++;
        array[index] = element;
        return previous;
    }

    @Override
    public final short getValue(final int index) {
        return data[index];
    }

    // Removes count elements from index.
    @Override
    public void removeRange(final int index, final int count) {
        // Example: size 5, index 1, count 2 gives last 3; data[3..4] move to data[1..2], then
        // data[3..4] are zeroed. Removing the final count elements skips the move.
        int last = size - count;
        size = last;

        if (index < last) {
            System.arraycopy(data, index + count, data, index, last - index);
        }

        // Zeroes the slots vacated at the old end.
        Arrays.fill(data, size, size + count, (short) 0);
        modCount++;
    }

    @Override
    public final List subList(final int n, final int n2) {
        if (n < 0 || n2 > size) {
            throw new IndexOutOfBoundsException();
        }
        if (n > n2) {
            throw new IllegalArgumentException();
        }
        // n < 0 or n2 > size throws IndexOutOfBoundsException, n > n2 throws
        // IllegalArgumentException, and n == n2 yields an empty list; values are copied into the
        // new list's array.
        AbstractShortList list = new ShortList(n2 - n);
        System.arraycopy(data, n, list.data, 0, list.data.length);
        list.size = n2 - n;
        return list;
    }

    @Override
    public final void copyInto(DoubleValues destination, IntegerValues indices) {
        final int size = indices.size();

        // The destination is sized to the number of indices before its array is fetched, so the
        // array read below matches that size.
        destination.setSize(size);

        final double[] dz = destination.getItemsArray();
        final int[] iz = indices.getItemsArray();
        SciListUtil.a.transformShort(this.data, -1, dz, iz, size);
    }

    public final void ensureCapacity(final int it) {
        if (this.data.length < it) {
            // Example: length 10 and a request of 11 grows to 20; length 0 grows to 4; length 10
            // and a request of 30 jumps straight to 30.
            int n = 4;
            if (this.data.length != 0) {
                n = this.data.length * 2;
            }

            if (n < it) {
                n = it;
            }

            if (n < size) {
                throw new IllegalArgumentException("capacity");
            }

            if (n == size) {
                return;
            }

            if (n > 0) {
                short[] grown = new short[n];
                // Only the size live values are copied; slots past them start at zero in the new
                // array.
                if (size > 0) {
                    System.arraycopy(data, 0, grown, 0, size);
                }
                data = grown;
            } else {
                data = new short[0];
            }
        }
    }
}
