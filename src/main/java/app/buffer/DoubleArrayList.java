/*
 * Growable list of doubles kept in order in the first size slots of an array. Inserts shift the
 * tail right and removals shift it left with System.arraycopy, freed slots are zeroed, and each
 * change bumps modCount. ensureCapacity grows the array by doubling. copyInto passes the array to
 * the chart library's transform with -1 as head, because this list is never wrapped.
 */
package app.buffer;

import android.os.Parcelable;

import com.scichart.core.model.DoubleValues;
import com.scichart.core.model.IntegerValues;
import com.scichart.data.model.SciListUtil;

import java.util.Arrays;
import java.util.List;

import parcel.Creator;

public class DoubleArrayList extends DoubleList
{
	/**
	 * Parcel creator; its numeric code picks this type when a parcel is read.
	 */
	public static final Parcelable.Creator<DoubleArrayList> CREATOR = new parcel.Creator(19);


	public DoubleArrayList(int c)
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

		// The transform gets -1 as head because the items start at slot 0. xValues is resized
		// first so xItems holds length entries.
		SciListUtil.a.transformDouble(data, -1, xItems, indicesItems, length);
	}

	@Override
	public final List<Double> subList(int fromIndex, int toIndex)
	{
		if (fromIndex < 0 || toIndex > size) {
			throw new IndexOutOfBoundsException();
		} else if (fromIndex > toIndex) {
			throw new IllegalArgumentException();
		} else {
			DoubleArrayList resultList = new DoubleArrayList(toIndex - fromIndex);
			// Returns a copy, not a view. The copy length comes from the requested range.
			System.arraycopy(this.data, fromIndex, resultList.data, 0, toIndex - fromIndex);
			resultList.size = toIndex - fromIndex;
			return resultList;
		}
	}



	@Override
	public final double getValue(int i)
	{
		return data[i];
	}

	@Override
	public boolean insertValue(int i, double v)
	{
		if (size == data.length) {
			// The array grows only when it is full. Example: size 4 with insert at 0 shifts slots
			// 0..3 to 1..4.
			ensureCapacity(size + 1);
		}

		if (i < size) {
			System.arraycopy(data, i, data, i + 1, size - i);
		}

		this.data[i] = v;
		++size;
		modCount++;
		return true;
	}

	@Override
	public boolean insertRange(final double[] v, final int i, final int length)
	{
		// Requires 0 <= i <= size; room for length more items is made before the tail moves.
		ensureCapacity(size + length);

		// Shift array from insert index to the right by count positions
		System.arraycopy(this.data, i, this.data, i + length, size - i);

		// Copy the inserted range into the destination array
		System.arraycopy(v, 0, this.data, i, length);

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
			System.arraycopy(data, i + count, data, i, size - i);
		}
		// Clears the slots freed at the end. Example: size 6, i 2, count 3 gives size 3, moves
		// slot 5 to slot 2 and zeroes slots 3..5.
		Arrays.fill(this.data, size, size + count, 0);
		modCount++;
	}

	@Override
	public void clear()
	{
		// Clearing an empty list changes nothing, not even modCount.
		if (size > 0) {
			Arrays.fill(data, 0, size,  0);
			size = 0;
			modCount++;
		}
	}

	@Override
	public void insertArray(final int length, double[] data)
	{
		ensureCapacity(size + length);

		// The parameter hides the field: data is the source and this.data is the backing array.
		System.arraycopy(data, 0, this.data, size, length);

		size+=length;
		modCount++;
	}


	@Override
	public double setValue(int i, double v)
	{
		double prevV = data[i];
		// A plain overwrite still bumps modCount.
		modCount++;
		data[i] = v;
		return prevV;
	}

	@Override
	public void appendValue(double value)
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

		// Doubles the length, or uses 4 from empty, unless the request exceeds that. Example: 8
		// asked for 9 gives 16; 8 asked for 40 gives 40.
		final int grownCapacity = data.length == 0 ? 4 : data.length * 2;
		if (grownCapacity >= capacity) {
			capacity = grownCapacity;
		}
		// Shrinking below the current item count is refused.
		if (capacity < size) {
			throw new IllegalArgumentException("capacity");
		} else if (capacity != size) {
			if (capacity > 0) {
				double[] destinationArray = new double[capacity];
				if (size > 0) {
					System.arraycopy(data, 0, destinationArray, 0, size);
				}

				this.data = destinationArray;
			} else {
				this.data = new double[0];
			}
		}
	}
}
