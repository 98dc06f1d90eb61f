/*
 * Gives a long-valued list its List and range behaviour: boxed Long calls are cast, index-checked
 * and forwarded to abstract primitives that subclasses implement, and each single removal goes
 * through removeRange with a length of 1. Lookups scan the first size elements through getValue.
 * data, size and modCount are public and shared with subclasses. Extreme and range queries go to
 * SciListUtil.a, and parceling writes size, the array length and the whole long array.
 */
package app.buffer;

import android.os.Parcel;

import com.scichart.data.model.SciListUtil;

import ads.protocol.AdUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public abstract class AbstractLongList implements TypedList {
	public long[] data;
	public int size;

	public transient int modCount; 

	/**
	 * A negative capacity throws IllegalArgumentException; size stays 0 until a subclass adds
	 * elements.
	 */
	public AbstractLongList(int capacity) {
		if (capacity < 0) {
			throw new IllegalArgumentException("capacity < 0"); 
		}
		this.data = new long[capacity];
	}

	public abstract void appendArray(long[] values, int count);

	public abstract void append(long value);

	public abstract long getValue(int index);

	public abstract boolean insertValue(int index, long value);

	public abstract boolean insertArray(long[] newData, int index, int length);

	public abstract void removeRange(int start, int length);

	public abstract long setValue(int index, long value);

	@Override
	public final boolean addAllList(ArrayList list) {
		// The result of addAll is ignored and true is always returned.
		this.addAll(list);
		return true;
	}

	@Override
	public final Comparable minValue() {
		return SciListUtil.a.minLong(this.data, this.size);
	}

	@Override
	public final void computeRange(int start, int end, MutableRange result) {
		// Goes through getArray so an override can supply the array; computeAll instead uses data
		// and size directly.
		long[] range = getArray();
		SciListUtil.a.computeLongRange(range, start, end, result);
	}

	public long[] getArray() {
		return this.data;
	}

	@Override
	public final Comparable maxValue() {
		return SciListUtil.a.maxLong(this.data, this.size);
	}

	@Override
	public final void add(int index, Object object) {
		// index may equal size, which inserts at the end; insertValue's boolean result is
		// discarded.
		final Long value = (Long) object;
		AdUtils.checkNotNull(object, "object");
		checkIndex(index);
		insertValue(index, value);
	}

	@Override
	public final boolean addAll(Collection c) {
		// The whole collection is converted up front, so one non-Long element aborts before
		// anything is appended.
		long[] values = toLongArray(c);
		appendArray(values, values.length);
		return true;
	}

	/**
	 * Fills a long array in iteration order; an Integer element fails the cast to Long, and a null
	 * fails when unboxed.
	 */
	public static long[] toLongArray(Collection c) {
		AdUtils.checkNotNull(c, "collection");
		long[] newArray = new long[c.size()];
		Iterator iterator = c.iterator();
		int i = 0;
		while (iterator.hasNext()) {
			newArray[i++] = ((Long) iterator.next()).longValue();
		}
		return newArray;
	}

	@Override
	public final void computeAll(MutableRange result) {
		SciListUtil.a.computeLongRange(this.data, 0, this.size, result);
	}

	@Override
	public final boolean contains(Object object) {
		if (indexOf(object) == -1) {
			return false;
		}
		return true;
	}

	@Override
	public final boolean containsAll(java.util.Collection c) {
		// An empty collection gives true; the loop stops at the first element that contains
		// rejects.
		for (Object object : c) {
			if (!contains(object)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final Object get(int index) {
		checkElementIndex(index);
		return getValue(index);
	}

	@Override
	public final int indexOf(Object object) {
		// Matching requires a Long argument: Integer.valueOf(5) is not found even when 5L is
		// stored, because the instanceof test fails and -1 is returned.
		if ((object != null) && ((object instanceof Long))) {
			long longValue = ((Long) object).longValue();
			for (int i = 0; i < size; i++) {
				if (longValue == getValue(i)) {
					return i;
				}
			}
		}
		return -1;
	}

	@Override
	public final boolean isEmpty() {
		if (this.size == 0) {
			return true;
		}
		return false;
	}

	@Override
	public final java.util.Iterator iterator() {
		return new TypedListIterator(this, 0);
	}

	@Override
	public final int lastIndexOf(Object object) {
		if ((object != null) && ((object instanceof Long))) {
			long longValue = ((Long) object).longValue();
			// Counts down from size - 1 so the highest matching position is returned.
			for (int i = (size - 1); i >= 0; i--) {
				if (longValue == getValue(i)) {
					return i;
				}
			}
		}
		return -1;
	}

	@Override
	public final ListIterator listIterator(int index) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Valid insertion positions are 0 to size inclusive; with size 2, index 2 passes and 3 throws.
	 */
	public final void checkIndex(int index) {
		if ((index < 0) || (index > this.size)) {
			throw new ArrayIndexOutOfBoundsException("SciList: index is out of bounds - " + Integer.toString(index));
		}

	}

	@Override
	public final Object remove(int index) {
		checkElementIndex(index);
		// The value is captured before removeRange(index, 1) takes the element out, then boxed as
		// a Long for the return.
		long longValue = getValue(index);
		removeRange(index, 1);
		return longValue;
	}

	private void checkElementIndex(int index) {
		// Accepts 0 through size - 1, the positions of existing elements.
		checkIndex(index);
		// Rejects the one extra position that checkIndex lets through.
		if (index == this.size) {
			throw new ArrayIndexOutOfBoundsException("SciList: index is out of bounds - " + Integer.toString(index));
		}
	}

	@Override
	public final boolean removeAll(java.util.Collection c) {
		AdUtils.checkNotNull(c, "collection");
		// After each removal a fresh iterator from position 0 replaces the old one, so the scan
		// restarts; already kept elements are checked again and stay, so the loop ends once no
		// remaining element is in c. Passing the Long selects remove(Object), which removes its
		// first occurrence.
		java.util.Iterator iterator = iterator();
		boolean modified = false;
		while (iterator.hasNext()) {
			Long object = (Long) iterator.next();
			if (c.contains(object)) {
				remove(object);
				iterator = iterator();
				modified = true;
			}
		}
		return modified;
	}

	@Override
	public final boolean retainAll(java.util.Collection c) {
		AdUtils.checkNotNull(c, "collection");
		// Same restart-after-removal scan as removeAll, but it removes the elements the collection
		// does not contain.
		java.util.Iterator iterator = iterator();

		boolean modified = false;
		while (iterator.hasNext()) {
			Long o = (Long) iterator.next();
			if (!c.contains(o)) {
				remove(o);
				iterator = iterator();
				modified = true;
			}
		}
		return modified;
	}

	@Override
	public final Object set(int index, Object object) {
		// The cast runs first, so a non-Long throws ClassCastException before the index is
		// checked; setValue's result is boxed as a Long on return.
		Long value = (Long) object;
		AdUtils.checkNotNull(value, "object");
		checkElementIndex(index);
		return setValue(index, value);
	}

	@Override
	public final int size() {
		return this.size;
	}

	@Override
	public final java.lang.Object[] toArray() {
		int size = this.size;
		Object[] result = new Object[size];

		for (int index = 0; index < size; index++) {
			checkIndex(index);
			result[index] = Long.valueOf(getValue(index));
		}
		return result;
	}

	@Override
	public final java.lang.Object[] toArray(Object[] newArray) {
		// A new array of the passed component type is made only when the given one is shorter than
		// size; otherwise values are written in place from index 0.
		if (newArray.length < this.size) {
			newArray = ((Object[]) java.lang.reflect.Array.newInstance(newArray.getClass().getComponentType(), this.size));
		}
		for (int index = 0; index < this.size; index++) {
			checkIndex(index);
			Long value = Long.valueOf(getValue(index));
			newArray[index] = value;
		}
		return newArray;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// After size and the array length, every slot of data is written, not just the first size.
		dest.writeInt(this.size);
		dest.writeInt(this.data.length);
		dest.writeLongArray(this.data);
	}

	@Override
	public final java.util.ListIterator listIterator() {
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean addAll(int index, Collection c) {
		// The index is validated before the collection is touched.
		checkIndex(index);
		long[] values = toLongArray(c);
		return insertArray(values, index, values.length);
	}

	@Override
	public final boolean add(Object object) {
		// append returns nothing, so true is reported unconditionally.
		Long value = (Long) object;
		AdUtils.checkNotNull(value, "object");
		append(value);
		return true;
	}

	@Override
	public final boolean remove(Object object) {
		// Only the first match is removed, found with indexOf and taken out as a one-element
		// range.
		AdUtils.checkNotNull(object, "object");
		int index = indexOf(object);
		if (index != -1) {
			removeRange(index, 1);
			return true;
		}
		return false;
	}

}
