/*
 * Holds up to 128 ints in a fixed array used as a ring. head is the slot of the newest value, or
 * -1 while values run in order from slot 0. nextIndex picks the slot to write and moves head once
 * the ring is full, so append and appendArray overwrite the oldest values. Indexed reads and
 * writes go through TypeCodes.wrapIndex with size and head. getArray rotates the values back into
 * order and resets head to -1. Insert and subList throw UnsupportedOperationException.
 */
package app.buffer;

import android.os.Parcel;
import android.os.Parcelable;

import com.scichart.core.model.DoubleValues;
import com.scichart.core.model.IntegerValues;
import com.scichart.data.model.SciListUtil;

import java.util.Arrays;
import java.util.List;

/**
 * Fixed length Circular buffer of ints
 */
public class IntFifoBuffer extends AbstractIntList {

    public static final Parcelable.Creator<IntFifoBuffer> CREATOR = new parcel.Creator(7);
    /**
     * Set to 128 by the constructor. Appends never let size exceed it.
     */
    public final int capacity;
    /**
     * Holds the smaller part during getArray's rotation. With at most 128 values that part is
     * never more than 64, which is this array's length.
     */
    public final int[] scratch;

    /**
     * Slot of the newest value, or -1 when the values start at slot 0 in order.
     */
    public int head = -1;

    public IntFifoBuffer() {
        super(128);
        this.capacity = 128;
        this.scratch = new int[64];
    }

    @Override
    public void appendArray(int[] array, int length) {
        // nextIndex may already move head. next is the slot for the first new value.
        int next = nextIndex();
        int remaining = capacity - next;
        // More values than fit: only the last 128 are kept, laid out from slot 0, so head returns
        // to -1. E.g. length 200 copies array[72..200).
        if (length > capacity) {
            System.arraycopy(array, length - capacity, data, 0, capacity);
            head = -1;
            size = capacity;
            this.modCount++;
        } else if (length < remaining) {
            System.arraycopy(array, 0, data, next, length);
            size = Math.min(size + length, capacity);
            head = next + length - 1;
            this.modCount++;
        } else {
            int rem = length - remaining;
            System.arraycopy(array, 0, data, next, remaining);
            System.arraycopy(array, remaining, data, 0, rem);
            size = Math.min(size + length, capacity);
            head = rem - 1;
            this.modCount++;
        }
    }

    @Override
    public void removeAt(int index) {
        // i is the slot being removed, i2 the slot of the value after it, and i3 the new size.
        // head moves back one when the removed slot is at or before it. When i2 is not past i the
        // copy starts at slot 0, and head also drops by i2.
        int i = TypeCodes.wrapIndex(index, this.size, this.head);
        int i2 = TypeCodes.wrapIndex(index + 1, this.size, this.head);
        int i3 = this.size - 1;
        if (i <= this.head) {
            this.head--;
        }
        if (i2 <= i) {
            this.head -= i2;
            System.arraycopy(this.data, i2, this.data, 0, i3);
        } else {
            System.arraycopy(this.data, i2, this.data, i, this.size - i2);
        }
        // Zeroes the one slot at i3 that drops out of use as size shrinks by one.
        Arrays.fill(this.data, i3, this.size, 0);
        this.size = i3;
    }

    @SuppressWarnings("AccessStaticViaInstance")
    @Override
    public final void copyInto(DoubleValues dst, IntegerValues sourceIndices) {
        int size = sourceIndices.size();
        dst.setSize(size);
        // Unlike the growable lists, which pass -1, this passes head along with the raw array.
        SciListUtil.a.transformInt(this.data, this.head, dst.getItemsArray(), sourceIndices.getItemsArray(), size);
    }

    @Override
    public void clear() {
        if (size > 0) {

            // Resetting head to -1 makes the next write go to slot 0.
            Arrays.fill(this.data, 0, size, 0);
            this.size = 0;
            this.head =-1;
            this.modCount++;
        }
    }

    @Override
    public boolean insertValue(int index, int value) {
        throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
    }

    @Override
    public boolean insertArray(int[] array, int startIndex, int length) {
        throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
    }

    @Override
    public boolean append(int value) {
        // Once full, nextIndex advances head and the new value overwrites the oldest slot, while
        // size stays capped at capacity.
        int position = nextIndex();
        data[position] = value;

        size = Math.min(size + 1, capacity);
        modCount++;

        return true;
    }

    @Override
    public int setValue(int index, int value) {
        // TypeCodes.wrapIndex with size and head finds the slot, the same way getValue does, so
        // one index reads and writes the same slot.
        int position = TypeCodes.wrapIndex(index, size, head);
        int oldValue = data[position];

        data[position] = value;
        this.modCount++;

        return oldValue;
    }

    @Override
    public final int getValue(int index) {
        int position = TypeCodes.wrapIndex(index, size, head);
        return data[position];
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        throw new UnsupportedOperationException("SubList is not a supported operation on a Fifo Buffer");
    }

    /**
     * Rotates the ring so that the oldest value is at index 0 and returns the backing array.
     */
    @Override
    public final int[] getArray() {
        // With head -1 the data is already in order and is returned as is. Otherwise the older
        // part after head and the newer part up to head swap places, with the smaller part passing
        // through scratch. E.g. size 128 and head 9: slots 0..9 go to scratch, 10..127 move to
        // 0..117, and scratch lands at 118..127. The backing array itself is returned.
        if (head >= 0) {
            int iterator = head + 1;
            int count = size - iterator;
            if (iterator < count) {
                System.arraycopy(data, 0, scratch, 0, iterator);
                System.arraycopy(data, iterator, data, 0, count);
                System.arraycopy(scratch, 0, data, count, iterator);
                Arrays.fill(scratch, 0, iterator, 0);
            } else {
                System.arraycopy(data, iterator, scratch, 0, count);
                System.arraycopy(data, 0, data, count, iterator);
                System.arraycopy(scratch, 0, data, 0, count);
                Arrays.fill(scratch, 0, count, 0);
            }
            head = -1;
        }
        return data;
    }

    /**
     * Returns the slot for the next value, advancing the head once the buffer is full.
     */
    public final int nextIndex() {
        // While head is -1 and the ring is not full, the next slot is simply size. Otherwise head
        // steps forward and wraps at capacity, e.g. 127 becomes 0. It is also held at no more than
        // size.
        if (head < 0 && size != capacity)
            return size;
        else {
            head = (++head % capacity);
            if (head > size)
                head = size;
            return head;
        }
    }

    @Override
    public final void writeToParcel(Parcel dst, int flags) {
        // capacity and head follow the base fields in the parcel, so they must be read back in
        // that order.
        super.writeToParcel(dst, flags);
        dst.writeInt(capacity);
        dst.writeInt(head);
    }

}
