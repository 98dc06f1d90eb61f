/*
 * Growable byte list backed by a plain array whose first size slots hold the items in order.
 * Writes grow the array through ensureCapacity, shift items with System.arraycopy for inserts and
 * removals, zero the slots they free, and bump modCount on each change. copyInto hands the backing
 * array to the chart library's transform with a head of -1, the same value the ring buffers use
 * when their items are not wrapped.
 */
package app.buffer;

import android.os.Parcelable;

import com.scichart.core.model.DoubleValues;
import com.scichart.core.model.IntegerValues;
import com.scichart.data.model.SciListUtil;

import java.util.Arrays;
import java.util.List;

import parcel.Creator;

public class ByteArrayList extends ByteList
{
	/**
	 * Parcel creator; the numeric code passed here is what selects this type when a parcel is read
	 * back.
	 */
	public static final Parcelable.Creator<ByteArrayList> CREATOR = new parcel.Creator(17);

	public ByteArrayList(int c)
	{
		super(c);
	}

	@Override
	public final void copyInto(DoubleValues xValues, IntegerValues indices)
	{
		final int length = indices.size();
		xValues.setSize(length);

		final double[] xItems = xValues.getItemsArray();
		final int[] indicesItems = indices.getItemsArray();

		// This list never wraps, so -1 is passed as head. xValues was resized to the index count
		// first, so xItems can take length results.
		SciListUtil.a.transformByte(data, -1, xItems, indicesItems, length);
	}

	@Override
	public final List<Byte> subList(int fromIndex, int toIndex)
	{
		if (fromIndex < 0 || toIndex > size) {
			throw new IndexOutOfBoundsException();
		} else if (fromIndex > toIndex) {
			throw new IllegalArgumentException();
		} else {
			ByteArrayList resultList = new ByteArrayList(toIndex - fromIndex);
			System.arraycopy(this.data, fromIndex, resultList.data, 0, resultList.data.length);
			resultList.size = toIndex - fromIndex;
			return resultList;
		}
	}



	@Override
	public final byte getByte(int i)
	{
		return data[i];
	}

	@Override
	public boolean insertByte(byte _byte, int i)
	{
		// The array grows only when it is full. Example: with size 3, inserting at 1 moves slots
		// 1..2 to 2..3 and then writes slot 1.
		if (size == data.length) {
			ensureCapacity(size + 1);
		}

		if (i < size) {
			System.arraycopy(data, i, data, i + 1, size - i);
		}

		this.data[i] = _byte;
		++size;
		modCount++;
		return true;
	}

	@Override
	public boolean insertAllBytes(final int i, final int count, final byte[] bytes)
	{
		// Requires 0 <= i <= size; the capacity must cover the shifted tail before either copy
		// runs.
		ensureCapacity(size + count);

		// Shift array from insert index to the right by count positions
		System.arraycopy(this.data, i, this.data, i + count, size - i);

		// Copy the inserted range into the destination array
		System.arraycopy(bytes, 0, this.data, i, count);

		size+=count;
		modCount++;
		return true;
	}


	@Override
	public void removeRange(int i, int count)
	{
		// Removes count items from i. Requires 0 <= i and i + count <= size.
		this.size -= count;

		if (i < this.size) {
			System.arraycopy(data, i + count, data, i, this.size - i);
		}
		// Zeroes the count slots vacated at the end. Example: size 5, i 1, count 2 leaves size 3,
		// moves slots 3..4 to 1..2 and clears slots 3..4.
		Arrays.fill(this.data, size, size + count, (byte) 0);
		modCount++;
	}

	@Override
	public void clear()
	{
		// An empty list is left untouched, and modCount is not bumped.
		if (size > 0) {
			Arrays.fill(data, 0, size,  (byte) 0);
			size = 0;
			modCount++;
		}
	}

	@Override
	public void appendAllBytes(final int count, byte[] data)
	{
		ensureCapacity(this.size + count);

		// Appends the first count bytes of the argument array after the current items; the
		// parameter hides the field, hence this.data.
		System.arraycopy(data, 0, this.data, this.size, count);

		size+=count;
		modCount++;
	}

	@Override
	public byte setByte(byte _byte, int i)
	{
		byte prevV = data[i];
		// Counted as a modification even though size does not change.
		modCount++;
		data[i] = _byte;
		return prevV;
	}

	@Override
	public void appendByte(byte value)
	{
		if (size == data.length) {
			ensureCapacity(size + 1);
		}
		data[size++] = value;
		modCount++;
	}

	public final void ensureCapacity(int capacity)
	{
		if (data.length >= capacity) {
			return;
		}

		// Doubles the array, or starts at 4 when it is empty, unless the request is larger.
		// Example: length 10 asked for 11 becomes 20, but asked for 50 it stays 50. If doubling
		// overflows it turns negative and the requested size is used instead.
		final int grownCapacity = data.length == 0 ? 4 : data.length * 2;
		if (grownCapacity >= capacity) {
			capacity = grownCapacity;
		}
		// Throws if the new array could not hold the current items.
		if (capacity < size) {
			throw new IllegalArgumentException("capacity");
		} else if (capacity != size) {
			if (capacity > 0) {
				byte[] destinationArray = new byte[capacity];
				if (size > 0) {
					System.arraycopy(data, 0, destinationArray, 0, size);
				}

				data = destinationArray;
			} else {
				data = new byte[0];
			}
		}
	}
}
