/*
 * Growable list of longs stored in order in the first size slots of the values array. Inserts move
 * the tail right and removals move it left with System.arraycopy, freed slots are zeroed, and each
 * change bumps modCount. ensureCapacity grows the array by doubling. copyInto gives the array to
 * the chart library's transform with -1 as head, because the items never wrap.
 */
package app.buffer;

import android.os.Parcelable;

import com.scichart.core.model.DoubleValues;
import com.scichart.core.model.IntegerValues;
import com.scichart.data.model.SciListUtil;

import java.util.Arrays;
import java.util.List;

import parcel.Creator;

public class LongArrayList extends AbstractDateList
{

	public LongArrayList(int c)
	{
		super(c);
	}

	/**
	 * Parcel creator; its numeric code is what selects this type on reading.
	 */
	public static final Parcelable.Creator<LongArrayList> CREATOR = new parcel.Creator(18);

	@Override
	public final void copyInto(DoubleValues xValues, IntegerValues indices)
	{
		final int length = indices.size();
		xValues.setSize(length);

		final double[] xItems = xValues.getItemsArray();
		final int[] indicesItems = indices.getItemsArray();

		// -1 tells the transform the items start at slot 0. xValues is sized to the index count
		// beforehand so xItems fits length results.
		SciListUtil.a.transformLong(values, -1, xItems, indicesItems, length);
	}

	@Override
	public final List<Long> subList(int fromIndex, int toIndex)
	{
		if (fromIndex < 0 || toIndex > size) {
			throw new IndexOutOfBoundsException();
		} else if (fromIndex > toIndex) {
			throw new IllegalArgumentException();
		} else {
			LongArrayList resultList = new LongArrayList(toIndex - fromIndex);
			System.arraycopy(this.values, fromIndex, resultList.values, 0, resultList.values.length);
			resultList.size = toIndex - fromIndex;
			return resultList;
		}
	}



	@Override
	public final long getValue(int i)
	{
		return values[i];
	}

	@Override
	public boolean insertValue(int i, long v)
	{
		// The array grows only when it is full. Example: size 2 with insert at 2 needs no shift
		// and just writes slot 2.
		if (size == values.length) {
			ensureCapacity(size + 1);
		}

		if (i < size) {
			System.arraycopy(values, i, values, i + 1, size - i);
		}

		this.values[i] = v;
		++size;
		modCount++;
		return true;
	}

	@Override
	public boolean insertAllAt(final long[] v, final int i, final int length)
	{
		// Requires 0 <= i <= size; capacity for all length new items is secured before the tail
		// moves.
		ensureCapacity(size + length);

		// Shift array from insert index to the right by count positions
		System.arraycopy(this.values, i, this.values, i + length, size - i);

		// Copy the inserted range into the destination array
		System.arraycopy(v, 0, this.values, i, length);

		size+=length;
		modCount++;
		return true;
	}


	@Override
	public void removeRange(int i, int count)
	{
		// Removes count items from i. Requires 0 <= i and i + count <= size.
		size -= count;

		if (i < size) {
			System.arraycopy(values, i + count, values, i, size - i);
		}
		// Zeroes the vacated tail slots. Example: size 4, i 0, count 1 gives size 3, moves slots
		// 1..3 to 0..2 and clears slot 3.
		Arrays.fill(this.values, size, size + count, 0);
		modCount++;
	}

	@Override
	public void clear()
	{
		// Nothing happens on an empty list, so modCount is untouched.
		if (size > 0) {
			Arrays.fill(values, 0, size,  0);
			size = 0;
			modCount++;
		}
	}

	@Override
	public void insertAll(final long[] v, final int length)
	{
		ensureCapacity(size + length);

		// Appends the first length values of v after the current items.
		System.arraycopy(v, 0, values, size, length);

		size+=length;
		modCount++;
	}


	@Override
	public long setValue(int i, long v)
	{
		long prevV = values[i];
		// Overwriting a value also bumps modCount.
		modCount++;
		values[i] = v;
		return prevV;
	}

	@Override
	public void appendValue(long value)
	{
		if (size == values.length) {
			ensureCapacity(size + 1);
		}
		values[size++] = value;
		modCount++;
	}

	public final void ensureCapacity(int capacity)
	{
		if (values.length >= capacity) {
			return;
		}

		// Doubles the length, or takes 4 from empty, unless more is requested. Example: 16 asked
		// for 17 gives 32; 16 asked for 100 gives 100. An overflowing double turns negative, and
		// then the request is used.
		final int grownCapacity = values.length == 0 ? 4 : values.length * 2;
		if (grownCapacity >= capacity) {
			capacity = grownCapacity;
		}
		// A capacity below the current item count is rejected.
		if (capacity < size) {
			throw new IllegalArgumentException("capacity");
		} else if (capacity != size) {
			if (capacity > 0) {
				long[] destinationArray = new long[capacity];
				if (size > 0) {
					System.arraycopy(values, 0, destinationArray, 0, size);
				}

				values = destinationArray;
			} else {
				values = new long[0];
			}
		}
	}
}
