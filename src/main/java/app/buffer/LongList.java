/*
 * Keeps longs in a growable array whose first size slots hold the values in order. append,
 * appendArray and the inserts reserve room through ensureCapacity, which at least doubles the
 * array. removeRange and clear zero the slots they free, so nothing stale stays past size. Every
 * change bumps modCount, even setValue. subList and copyInto read the array directly.
 */
package app.buffer;

import android.os.Parcelable;

import com.scichart.core.model.DoubleValues;
import com.scichart.core.model.IntegerValues;
import com.scichart.data.model.SciListUtil;

import java.util.Arrays;
import java.util.List;

/**
 * Growable list of longs backed by an array.
 */
public class LongList extends AbstractLongList {

    public static final Parcelable.Creator<LongList> CREATOR = new parcel.Creator(22);

    @Override
    public void removeRange(int startIndex, int length) {
        // size shrinks first and so marks where the moved tail ends. E.g. size 8 and
        // removeRange(0, 2): size becomes 6, slots 2..7 move to 0..5, and slots 6..7 are zeroed.
        this.size -= length;
        // Values after the range move left by length. The freed last slots are then zeroed so nothing
        // stale remains past size.
        if (startIndex < size) {
            System.arraycopy(data, startIndex + length, data, startIndex, size - startIndex);
        }
        Arrays.fill(data, size, size + length, 0);
        this.modCount++;
    }

    @Override
    public void clear() {
        if (size > 0) {

            // Only used slots are zeroed. The array is not shrunk.
            Arrays.fill(data, 0, size, 0);

            this.size = 0;
            this.modCount++;
        }
    }

    @Override
    public void appendArray(long[] array, int length) {
        // One capacity check covers the whole batch before array[0..length) is copied after the
        // current values.
        ensureCapacity(size + length);

        System.arraycopy(array, 0, data, size, length);
        size += length;
        this.modCount++;
    }

    @Override
    public final void copyInto(DoubleValues dst, IntegerValues sourceIndices) {
        int size = sourceIndices.size();
        dst.setSize(size);
        // dst is sized to the index count. -1 stands where the FIFO buffers pass head.
        SciListUtil.a.transformLong(this.data, -1, dst.getItemsArray(), sourceIndices.getItemsArray(), size);
    }

    @Override
    public boolean insertValue(int index, long value) {
        // Grows only when full, and at least doubles.
        if (size == data.length) {
            ensureCapacity(size + 1);
        }
        // Shifts the tail right one slot unless index is size, which appends.
        if (index < size) {
            System.arraycopy(data, index, data, index + 1, size - index);
        }
        data[index] = value;
        size++;
        this.modCount++;

        return true;
    }

    @Override
    public boolean insertArray(long[] array, int startIndex, int length) {
        ensureCapacity(size + length);
        // Shifts the tail right by length, then copies array into the gap. E.g. size 5 and
        // insertArray(a, 5, 3): nothing moves, a fills 5..7, and size becomes 8.
        System.arraycopy(data, startIndex, data, startIndex + length, size - startIndex);
        System.arraycopy(array, 0, data, startIndex, length);
        size += length;;
        this.modCount++;

        return true;
    }

    @Override
    public void append(long value) {
        // Room is made only when every slot is used. ensureCapacity then at least doubles the
        // array.
        if (size == data.length) {
            ensureCapacity(size + 1);
        }

        data[size++] = value;
        this.modCount++;
    }

    @Override
    public long setValue(int index, long value) {
        // Returns the value that was replaced. modCount moves even though size does not.
        long oldValue = data[index];
        this.modCount++;
        data[index] = value;
        return oldValue;
    }

    @Override
    public final long getValue(int index) {
        return data[index];
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // Checks bounds against size, then builds an independent LongList, not a view onto this
        // one.
        if (fromIndex < 0 || toIndex > size)
            throw new IndexOutOfBoundsException();

        if (fromIndex > toIndex)
            throw new IllegalArgumentException();

        AbstractLongList subList = new LongList(toIndex - fromIndex);
        // The copy length is the new array's length, which matches toIndex - fromIndex only if the
        // constructor allocates exactly that.
        System.arraycopy(data, fromIndex, subList.data, 0, subList.data.length);
        subList.size = toIndex - fromIndex;

        return subList;
    }

    public final void ensureCapacity(int capacity) {
        if (data.length < capacity) {
            // Doubles, or starts at 4 when empty, and never goes below the request. E.g. 16 asked
            // for 17 gives 32; asked for 40 it gives 40.
            int num = data.length == 0 ? 4 : data.length * 2;
            if (num < capacity) {
                num = capacity;
            }
            if (num < this.size) {
                throw new IllegalArgumentException("capacity");
            }
            if (num != this.size) {
                if (num > 0) {
                    long[] newItemArray = new long[num];

                    // Only the used prefix is carried over, and the rest of the new array is zero.
                    if (this.size > 0)
                        System.arraycopy(data, 0, newItemArray, 0, size);

                    data = newItemArray;
                }
                else {
                    data = new long[0];
                }
            }
        }
    }

    public LongList(int size)
    {
        super(size);
    }

}
