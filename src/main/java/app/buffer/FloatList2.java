/*
 * Keeps floats in a growable array whose first size slots hold the values in order. Appends and
 * inserts call ensureCapacity before writing, and it at least doubles the array, so repeated
 * appends reallocate rarely. clear and removeRange zero the slots they free. Every change bumps
 * modCount, including setValue. copyInto and subList read straight from data.
 */
package app.buffer;

import android.os.Parcelable;

import com.scichart.core.model.DoubleValues;
import com.scichart.core.model.IntegerValues;
import com.scichart.data.model.SciListUtil;

import java.util.Arrays;
import java.util.List;

/**
 * Growable list of floats backed by an array.
 */
public class FloatList2 extends FloatList {

    public static final Parcelable.Creator<FloatList2> CREATOR = new parcel.Creator(20);


    @Override
    public void appendValue(float value) {
        // Grows only when the array is full. ensureCapacity then at least doubles it, so 8 slots
        // become 16.
        if (size == data.length) {
            ensureCapacity(size + 1);
        }

        data[size++] = value;
        modCount++;
    }

    @Override
    public void clear() {
        if (size > 0) {

            // Only the used slots are zeroed. The array keeps its length, so capacity is not given
            // back.
            Arrays.fill(data, 0, size, 0f);

            this.size = 0;
            this.modCount++;
        }
    }

    @Override
    public void removeRange(int startIndex, int length) {
        // size is lowered first, so it marks where the moved tail ends. E.g. size 10 and
        // removeRange(2, 3): size becomes 7, slots 5..9 move to 2..6, and slots 7..9 are zeroed.
        this.size -= length;
        // Values after the range move left by length. The freed last slots are then zeroed so nothing
        // stale stays past size.
        if (startIndex < size) {
            System.arraycopy(data, startIndex + length, data, startIndex, size - startIndex);
        }
        Arrays.fill(data, size, size + length, 0f);
        this.modCount++;
    }


    @Override
    public final void copyInto(DoubleValues dst, IntegerValues sourceIndices) {
        int size = sourceIndices.size();
        // dst is resized to one slot per source index before its items array is filled. The FIFO
        // buffers pass their head where this passes -1.
        dst.setSize(size);
        SciListUtil.a.transformFloat(this.data, -1, dst.getItemsArray(), sourceIndices.getItemsArray(), size);
    }

    @Override
    public void insertArray(int length, float[] array) {
        // Writes array[0..length) after the current values. Nothing already stored is shifted.
        ensureCapacity(size + length);
        System.arraycopy(array, 0, data, size, length);
        size += length;
        modCount++;

    }

    @Override
    public boolean insertValue(float value, int index) {
        if (size == data.length) {
            ensureCapacity(size + 1);
        }
        // The tail shifts one slot right unless index equals size, in which case this is a plain
        // append.
        if (index < size) {
            System.arraycopy(data, index, data, index + 1, size - index);
        }
        data[index] = value;
        size++;
        this.modCount++;

        return true;
    }

    @Override
    public boolean insertRange(float[] array, int startIndex, int length) {
        ensureCapacity(size + length);
        // The tail from startIndex moves right by length first, then array fills the gap. E.g.
        // size 4 and insertRange(a, 1, 2): slots 1..3 move to 3..5, a[0..1] lands in 1..2, and
        // size becomes 6.
        System.arraycopy(data, startIndex, data, startIndex + length, size - startIndex);
        System.arraycopy(array, 0, data, startIndex, length);
        size += length;;
        this.modCount++;

        return true;
    }

    @Override
    public float setValue(float value, int index) {
        // Returns the replaced value. modCount is bumped even though the length does not change.
        float oldValue = data[index];
        this.modCount++;
        data[index] = value;
        return oldValue;
    }

    @Override
    public final float getValue(int index) {
        return data[index];
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // Bounds are checked against size. The result is a new FloatList2 filled by copying, not a
        // view, so later changes to either list do not reach the other.
        if (fromIndex < 0 || toIndex > size)
            throw new IndexOutOfBoundsException();

        if (fromIndex > toIndex)
            throw new IllegalArgumentException();

        FloatList subList = new FloatList2(toIndex - fromIndex);
        // The new list's array length is used as the copy count, so this relies on the constructor
        // giving exactly toIndex - fromIndex slots.
        System.arraycopy(data, fromIndex, subList.data, 0, subList.data.length);
        subList.size = toIndex - fromIndex;

        return subList;
    }

    public final void ensureCapacity(int capacity) {
        if (data.length < capacity) {
            // Doubles the array, starting from 4 when empty, but never lands below the request.
            // Length 8 asked for 20 gives 20; asked for 9 it gives 16.
            int num = data.length == 0 ? 4 : data.length * 2;
            if (num < capacity) {
                num = capacity;
            }
            if (num < this.size) {
                throw new IllegalArgumentException("capacity");
            }
            if (num != this.size) {
                if (num > 0) {
                    float[] newItemArray = new float[num];

                    // Only the used prefix is copied, so the new slots past size start at zero.
                    if (this.size > 0)
                        System.arraycopy(data, 0, newItemArray, 0, size);

                    data = newItemArray;
                }
                else {
                    data = new float[0];
                }
            }
        }
    }

    public FloatList2(int count)
    {
        super(count);
    }

}
