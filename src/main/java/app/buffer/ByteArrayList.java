package app.buffer;

import android.os.Parcelable;

import com.scichart.core.model.DoubleValues;
import com.scichart.core.model.IntegerValues;
import com.scichart.data.model.SciListUtil;

import java.util.Arrays;
import java.util.List;

import ue.Creator;

/**
 * Growable byte list. Items occupy slots 0..size-1 of bytes.
 */
public class ByteArrayList extends ByteList
{
	public static final Parcelable.Creator<ByteArrayList> CREATOR = new Creator(17);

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

		// Passes -1 where the FIFO classes pass their head.
		SciListUtil.a.j(bytes, -1, xItems, indicesItems, length);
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
			// Returns a copy, not a view. The copy length comes from the new list's array.
			System.arraycopy(this.bytes, fromIndex, resultList.bytes, 0, resultList.bytes.length);
			return resultList;
		}
	}



	@Override
	public final byte getByte(int i)
	{
		return bytes[i];
	}

	@Override
	public boolean insertByte(byte _byte, int i)
	{
		if (size == bytes.length) {
			ensureCapacity(size + 1);
		}

		if (i < size) {
			System.arraycopy(bytes, i, bytes, i + 1, size - i);
		}

		this.bytes[i] = _byte;
		++size;
		modCount++;
		return true;
	}

	@Override
	public boolean insertAllBytes(final int i, final int count, final byte[] bytes)
	{
		// Grow first, because the shift writes up to slot size+count-1.
		ensureCapacity(size + count);

		// Shift array from insert index to the right by count positions
		System.arraycopy(this.bytes, i, this.bytes, i + count, size - i);

		// Copy the inserted range into the destination array
		System.arraycopy(bytes, 0, this.bytes, i, count);

		size+=count;
		modCount++;
		return true;
	}


	@Override
	public void removeRange(int i, int count)
	{
		// Removes the single item at i, whatever count is. Requires 0 <= i < size.
		--this.size;

		if (i < this.size) {
			System.arraycopy(bytes, i + 1, bytes, i, this.size - i);
		}
		this.bytes[size] = 0;
		modCount++;
	}

	@Override
	public void clear()
	{
		if (size > 0) {
			Arrays.fill(bytes, 0, size,  (byte) 0);
			size = 0;
			modCount++;
		}
	}

	@Override
	public void appendAllBytes(final int count, byte[] data)
	{
		ensureCapacity(this.size + count);

		System.arraycopy(data, 0, bytes, this.size, count);

		size+=count;
		modCount++;
	}

	@Override
	public byte setByte(byte _byte, int i)
	{
		byte prevV = bytes[i];
		modCount++;
		bytes[i] = _byte;
		return prevV;
	}

	@Override
	public void appendByte(byte value)
	{
		if (size == bytes.length) {
			ensureCapacity(size + 1);
		}
		bytes[size++] = value;
		modCount++;
	}

	public final void ensureCapacity(int capacity)
	{
		if (bytes.length >= capacity) {
			return;
		}

		// Doubles the array (or starts at 4) when that covers the request, otherwise grows to
		// exactly the request. E.g. length 10 asked for 11 gives 20, asked for 25 gives 25. If
		// doubling overflows int it turns negative, and the request is used.
		final int grownCapacity = bytes.length == 0 ? 4 : bytes.length * 2;
		if (grownCapacity >= capacity) {
			capacity = grownCapacity;
		}
		if (capacity < size) {
			throw new IllegalArgumentException("capacity");
		} else if (capacity != size) {
			if (capacity > 0) {
				byte[] destinationArray = new byte[capacity];
				if (size > 0) {
					System.arraycopy(bytes, 0, destinationArray, 0, size);
				}

				bytes = destinationArray;
			} else {
				bytes = new byte[0];
			}
		}
	}
}
