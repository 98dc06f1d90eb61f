/*
 * Ring buffer of 128 floats that keeps the newest values and overwrites the oldest once full. head
 * stays -1 while items sit in order from slot 0; after wrapping it marks the slot of the newest
 * item, and TypeCodes.wrapIndex turns logical indices into slots using size and head. appendValue
 * and insertArray take their slot from writeIndex, which also advances head. getData rotates the
 * items back into order with the scratch array and resets head. Inserts and subList are refused.
 */
package app.buffer;

import android.os.Parcel;
import android.os.Parcelable;

import com.scichart.core.model.DoubleValues;
import com.scichart.core.model.IntegerValues;
import com.scichart.data.model.SciListUtil;

import java.util.Arrays;
import java.util.List;

import parcel.Creator;

public class FloatFifo extends FloatList
{
	public static final Parcelable.Creator<FloatFifo> CREATOR = new parcel.Creator(6);

	public final int capacity;
	/**
	 * -1 means no wrap; otherwise the slot of the newest value, so a full buffer has its oldest at
	 * head + 1.
	 */
	public int head;
	/**
	 * Temporary space for rotation: size is at most 128, so the smaller of the two parts swapped
	 * in getData never exceeds 64.
	 */
	public final float[] scratch;

	public FloatFifo()
	{
		super(128);
		head = -1;
		this.capacity = 128;
		this.scratch = new float[64];
	}

	@Override
	public final void copyInto(DoubleValues xValues, IntegerValues indices)
	{
		final int length = indices.size();
		xValues.setSize(length);

		final double[] xItems = xValues.getItemsArray();
		final int[] indicesItems = indices.getItemsArray();

		// The live head is passed, not -1, so the transform sees the wrapped order.
		SciListUtil.a.transformFloat(data, head, xItems, indicesItems, length);
	}

	@Override
	public final List<Float> subList(int fromIndex, int toIndex)
	{
		throw new UnsupportedOperationException("SubList is not a supported operation on a Fifo Buffer");
	}

	@Override
	public final float getValue(int i)
	{
		i = TypeCodes.wrapIndex(i, size, head);
		return data[i];
	}

	@Override
	public boolean insertValue(float v, int i)
	{
		throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
	}

	@Override
	public boolean insertRange(final float[] v, int i, final int length)
	{
		throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
	}

	@Override
	public void removeRange(int i, int count)
	{
		// The removed position and its successor are mapped to physical slots first.
		final int index = TypeCodes.wrapIndex(i, size, head);
		final int nextIndex = TypeCodes.wrapIndex(i + 1, size, head);

		final int newSize = size - 1;

		if (index <= head) head--;
		// When the successor slot has wrapped to or below the removed one, the items are moved
		// down to slot 0 and head is reduced by nextIndex.
		if (nextIndex <= index) {
			head -= nextIndex;
			System.arraycopy(data, nextIndex, data, 0, newSize);
		} else {
			System.arraycopy(data, nextIndex, data, index, size - nextIndex);
		}

		// The slot vacated at the end is zeroed before size drops by one.
		Arrays.fill(data, newSize, size, 0);

		this.size = newSize;
	}

	@Override
	public void clear()
	{
		if (size > 0) {
			Arrays.fill(data, 0, size, 0f);
			size = 0;
			// head returns to -1 so later writes start again in order at slot 0.
			head = -1;
			modCount++;
		}
	}

	@Override
	public void appendValue(float v)
	{
		int i = writeIndex();
		this.data[i] = v;
		// size is capped at 128; after that, each append replaces the oldest value.
		this.size = Math.min(size + 1, this.capacity);
		modCount++;
	}

	@Override
	public void insertArray(int length, float[] data)
	{
		// Calling writeIndex can move head; every branch below assigns head again.
		final int writeIndex = writeIndex();
		// Free slots up to the array end. Example: size 100 and head -1 give write slot 100 and 28
		// free; a length of 50 puts 28 at 100..127 and 22 at 0..21, so size becomes 128 and head
		// 21.
		final int writableLength = capacity - writeIndex;

		if (length > this.capacity) {
			// only the last capacity items are kept
			System.arraycopy(data, length - capacity, this.data, 0, capacity);

			head = -1;
			size = capacity;
			modCount++;
		} else if (length < writableLength) {
			// the new items fit before the end of the array
			System.arraycopy(data, 0, this.data, writeIndex, length);

			size = Math.min(size + length, capacity);
			head = writeIndex + length - 1; // -1 to keep head as ref to valid index
			modCount++;
		} else // length >= writableLength: the copy wraps to the start of the array
		{
			final int newItemCount = length - writableLength;

			System.arraycopy(data, 0, this.data, writeIndex, writableLength);
			System.arraycopy(data, writableLength, this.data, 0, newItemCount);

			size = Math.min(size + length, capacity);
			head = newItemCount - 1; // -1 to keep head as ref to valid index
			modCount++;
		}
	}


	@Override
	public float setValue(float v, int i)
	{
		i = TypeCodes.wrapIndex(i, size, head);
		float prevV = data[i];
		data[i] = v;
		modCount++;
		return prevV;
	}

	// rotates the ring buffer so that its oldest item is at index 0
	@Override
	public final float[] getData()
	{
		if (this.head >= 0) {
			// f is the count of newest values in slots 0..head, and t the count of older ones
			// after them. The smaller part goes through scratch while the larger slides in place.
			// Example: size 128 and head 99 give f 100 and t 28, so the else branch is taken.
			int f = this.head + 1;
			int t = this.size - f;

			float[] data = this.scratch;
			if (f < t) {
				System.arraycopy(this.data, 0, data, 0, f);
				System.arraycopy(this.data, f, this.data, 0, t);
				System.arraycopy(data, 0, this.data, t, f);
				Arrays.fill(data, 0, f, 0f);
			} else {
				System.arraycopy(this.data, f, data, 0, t);
				System.arraycopy(this.data, 0, this.data, t, f);
				System.arraycopy(data, 0, this.data, 0, t);
				Arrays.fill(data, 0, t, 0f);
			}

			head = -1;
		}
		return this.data;
	}

	public final int writeIndex()
	{
		// Without a wrap and with room left, the next slot is just size.
		if (head < 0 && size != capacity) {
			return size;
		} else {
			// Otherwise head advances modulo capacity and is capped at size. Example: a full
			// buffer with head 127 gives head 0.
			head = (head + 1) % capacity;
			if (head > size) {
				head = size;
			}

			return head;
		}
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// capacity and head are written after the superclass fields, and must be read back in that
		// order.
		super.writeToParcel(dest, flags);
		dest.writeInt(this.capacity);
		dest.writeInt(this.head);
	}
}
