/*
 * Keeps the most recent 128 bytes in a fixed ring: appends write after the newest byte and, once
 * full, overwrite the oldest. head is -1 while data is in order from slot 0 and otherwise holds
 * the slot of the newest byte, so reads and writes by logical index pass through
 * TypeCodes.wrapIndex with size and head. nextIndex picks each write slot and moves head, so it
 * must run once per write. getData rotates the ring back into order with the scratch array and
 * resets head to -1, and the parcel form adds capacity and head after the parent's output.
 */
package app.buffer;

import android.os.Parcel;
import android.os.Parcelable;

import com.scichart.core.model.DoubleValues;
import com.scichart.core.model.IntegerValues;
import com.scichart.data.model.SciListUtil;

import java.util.Arrays;
import java.util.List;

public class ByteFifoBuffer extends ByteList {
	/**
	 * Fixed at 128 by the constructor; size never exceeds it.
	 */
	public final int capacity;

	/**
	 * Holds the smaller side of the ring during getData; 64 suffices because that side is at most
	 * half of 128.
	 */
	public final byte[] scratch;
	public int head = -1;
	/**
	 * CREATOR is used for Parcelable
	 */
	public static final Parcelable.Creator<ByteFifoBuffer> CREATOR = new parcel.Creator(3);

	public ByteFifoBuffer() {
		super(128);
		this.capacity = 128;

		this.scratch = new byte[64];
	}

	@Override
	public void appendByte(byte newElementValue) {
		// nextIndex may move head, so it is called once per byte; size stops growing at capacity,
		// from which point older bytes are overwritten.
		int appendIndex = nextIndex();
		this.data[appendIndex] = newElementValue;
		this.size = Math.min(this.size + 1, this.capacity);
		this.modCount++;
	}

	@Override
	public void clear() {
		// Zeroes only the first size slots and returns head to -1; an empty buffer is left
		// untouched, modCount included.
		if (this.size > 0) {
			Arrays.fill(this.data, 0, this.size, (byte) 0);
			this.size = 0;
			this.head = -1;
			this.modCount++;
		}
	}

	@Override
	public void removeRange(int start, int length) {
		int fifoStartIndex = TypeCodes.wrapIndex(start, this.size, this.head);
		int fifoStopIndex = TypeCodes.wrapIndex(start + 1, this.size, this.head);
		int numToCopy = this.size - 1;
		if (fifoStartIndex <= this.head) {
			this.head--;
		}
		if (fifoStopIndex <= fifoStartIndex) {
			this.head -= fifoStopIndex;
			byte[] arr = this.data;
			System.arraycopy(arr, fifoStopIndex, arr, 0, numToCopy);
		} else {
			byte[] arr = this.data;
			System.arraycopy(arr, fifoStopIndex, arr, fifoStartIndex, this.size - fifoStopIndex);
		}
		byte[] arr2 = this.data;
		Arrays.fill(arr2, numToCopy, this.size, (byte) 0);
		this.size = numToCopy;
	}

	@Override
	public void appendAllBytes(int count, byte[] values) {
		// Example with size 100, head -1 and count 50: appendIndex is 100 and spaceToEnd is 28.
		int appendIndex = nextIndex();
		int spaceToEnd = ( this.capacity - appendIndex);
		// More values than the ring holds: only the last capacity of them are kept, so count 200
		// copies values[72..199] into slots 0..127 and leaves the ring in order with head -1.
		if (count > this.capacity) {
			System.arraycopy(values, (count - this.capacity), this.data, 0, this.capacity);
			this.head = -1;
			this.size = this.capacity;
			this.modCount++;
		} else {
			// The values fit before the end of the array, so one copy suffices and head becomes
			// the slot of the last byte written.
			if (count < spaceToEnd) {
				System.arraycopy(values, 0, this.data, appendIndex, count);
				this.size = Math.min((this.size + count), this.capacity);
				this.head = ((appendIndex + count) - 1);
				this.modCount++;
			} else {
				// Wraps: in the example, 28 bytes go to slots 100..127 and 22 to slots 0..21, head
				// becomes 21 and size is capped at 128.
				int remainder = (count - spaceToEnd);
				System.arraycopy(values, 0, this.data, appendIndex, spaceToEnd);
				System.arraycopy(values, spaceToEnd, this.data, 0, remainder);
				this.size = Math.min(this.size + count, this.capacity);
				this.head = (remainder - 1);
				this.modCount++;
			}
		}
	}

	@Override
	public final void copyInto(DoubleValues xValues, IntegerValues indexes) {
		// xValues is resized to the index count before its item array is fetched.
		int setCount = indexes.size();
		xValues.setSize(setCount);
		double[] xBuffer = xValues.getItemsArray();
		int[] indexBuffer = indexes.getItemsArray();

		SciListUtil.a.transformByte(this.data, this.head, xBuffer, indexBuffer, setCount);
	}

	@Override
	public final byte getByte(int index) {
		// The logical index is turned into a slot through wrapIndex, using the current size and
		// head.
		int wrappedIndex = TypeCodes.wrapIndex(index, this.size, this.head);
		return this.data[wrappedIndex];
	}

	@Override
	public boolean insertByte(byte newElementValue, int index) {
		throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer"); 
	}

	@Override
	public boolean insertAllBytes(int index, int length, byte[] newData) {
		throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
	}

	@Override
	public byte setByte(byte newElementValue, int index) {
		// Returns the byte that was in the slot and counts the write in modCount.
		int a = TypeCodes.wrapIndex(index, this.size, this.head);
		byte oldValue = this.data[a];
		this.data[a] = newElementValue;
		this.modCount++;
		return oldValue;
	}

	/**
	 * Sublists are not supported on a FIFO buffer.
	 */
	@Override
	public final List subList(int fromIndex, int toIndex) {
		throw new UnsupportedOperationException("SubList is not a supported operation on a Fifo Buffer");
	}

	/**
	 * Gets the raw data, first rotating the ring so that it starts at index 0
	 */
	@Override
	public final byte[] getData() {
		// splitIdx becomes head + 1, the slot of the oldest byte; with head -1 the data is already
		// in order and returned as is.
		int splitIdx = head;
		if (splitIdx >= 0) {
			splitIdx++;
			int rightRegionSize = this.size - splitIdx;
			// Moves whichever side is smaller through scratch. For a full buffer with head 99,
			// splitIdx is 100 and the right side is 28 bytes, so slots 100..127 go to scratch,
			// slots 0..99 shift up by 28 and scratch fills slots 0..27.
			if (splitIdx < rightRegionSize) {
				// copy 0-splitIndex to our scratch array
				System.arraycopy(this.data, 0, scratch, 0, splitIdx);
				// copy splitIndex-end to 0
				System.arraycopy(this.data, splitIdx, this.data, 0, rightRegionSize);
				// copy our scratch array to the free spot
				System.arraycopy(scratch, 0, this.data, rightRegionSize, splitIdx);
				// clear our scratch array before returning
				Arrays.fill(scratch, 0, splitIdx, (byte) 0);
			} else {
				// copy from splitIndex-end to our scratch array
				System.arraycopy(this.data, splitIdx, scratch, 0, rightRegionSize);
				// copy from 0-splitIndex to splitIndex-end
				System.arraycopy(this.data, 0, this.data, rightRegionSize, splitIdx);
				// copy our scratch array to the freed spot
				System.arraycopy(scratch, 0, this.data, 0, rightRegionSize);
				// clear our scratch array before returning
				Arrays.fill(scratch, 0, rightRegionSize, (byte) 0);
			}
			// The array is now in order, so later appends treat it as linear.
			head = -1;
		}
		return this.data;
	}

	/**
	 * While head is -1 and the buffer is not full, the write goes at slot size and head stays -1.
	 * Otherwise head advances by one modulo capacity, is capped at size and is returned; when full
	 * with head -1, the first overwrite lands in slot 0.
	 */
	public final int nextIndex() {
		if (this.head < 0 && this.size != this.capacity) {
			return this.size;
		}

		this.head = (this.head + 1) % this.capacity;
		if (this.head > this.size) {
			this.head = this.size;
		}
		return this.head;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// Reading back depends on this order: the parent's data first, then capacity, then head.
		super.writeToParcel(dest, flags);
		dest.writeInt(this.capacity);
		dest.writeInt(this.head);
	}
}
