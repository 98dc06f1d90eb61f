/*
 * Implements the boxed, generic side of a short-valued list over abstract primitives that
 * subclasses supply for appending, inserting, reading, setting and removing ranges. Each
 * Object-taking method casts to Short, checks the index against size and forwards to those
 * primitives; searches and bulk removals read back through getValue, and single removals call
 * removeRange with a length of 1. The public fields data, size and modCount are state shared with
 * subclasses. Minimum, maximum and range work is passed to SciListUtil.a, and parcel output widens
 * the shorts to ints.
 */
package app.buffer;

import android.os.Parcel;

import com.scichart.data.model.SciListUtil;

import ads.protocol.AdUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/** Like {@link ArrayList}, offers a concrete list implementation that is backed by a simple array.
 */
public abstract class AbstractShortList implements TypedList {
	/**
	 * Backing store whose length is the capacity, which may exceed size.
	 */
	public short[] data;
	/**
	 * Number of live elements; every index check and scan is bounded by it.
	 */
	public int size;

	public transient int modCount;

	/**
	 * Zero is allowed and a negative value throws IllegalArgumentException.
	 */
	public AbstractShortList(int initialCapacity) {
		if (initialCapacity < 0) {
			throw new IllegalArgumentException("capacity < 0");
		}
		this.data = new short[initialCapacity];
	}

	public abstract void append(short value);

	public abstract void appendArray(short[] values, int count);

	public abstract short getValue(int index);

	public abstract boolean insertValue(int index, short value);

	public abstract boolean insertArray(short[] values, int index, int count);

	public abstract short setValue(int index, short value);

	public abstract void removeRange(int fromIndex, int length);

	@Override
	public final boolean addAllList(ArrayList list) {
		// addAll's result is ignored and true is returned.
		this.addAll(list);
		return true;
	}

	@Override
	public final Comparable minValue() {
		return SciListUtil.a.minShort(this.data, this.size);
	}

	@Override
	public final void computeRange(int start, int end, MutableRange result) {
		// Uses getArray rather than data, so a subclass override decides which array is measured.
		short[] values = this.getArray();
		SciListUtil.a.computeShortRange(values, start, end, result);
	}

	public short[] getArray() {
		return this.data;
	}

	@Override
	public final Comparable maxValue() {
		return SciListUtil.a.maxShort(this.data, this.size);
	}

	@Override
	public final void add(int index, Object object) {
		// checkIndex accepts size itself, so with size 4 index 4 inserts after the last element.
		final Short value = (Short) object;
		AdUtils.checkNotNull(object, "object");
		checkIndex(index);
		insertValue(index, value);
	}

	@Override
	public final boolean addAll(Collection collection) {
		// Conversion happens before appendArray, so a non-Short element throws ClassCastException
		// and nothing is added.
		short[] values = toShortArray(collection);
		appendArray(values, values.length);
		return true;
	}

	/**
	 * The result length is collection.size(); an Integer element fails the cast even if its value
	 * fits in a short.
	 */
	public static short[] toShortArray(Collection collection) {
		AdUtils.checkNotNull(collection, "collection");
		short[] result = new short[collection.size()];
		Iterator i = collection.iterator();
		int index = 0;
		while (i.hasNext()) {
			result[index] = ((Short) i.next()).shortValue();
			index += 1;
		}
		return result;
	}

	@Override
	public final void computeAll(MutableRange result) {
		SciListUtil.a.computeShortRange(this.data, 0, this.size, result);
	}

	@Override
	public final boolean contains(Object object) {
		if (indexOf(object) == -1) {
			return false;
		}
		return true;
	}

	@Override
	public final boolean containsAll(java.util.Collection collection) {
		// true for an empty collection; otherwise false as soon as one element is not contained.
		Iterator i = collection.iterator();
		while (i.hasNext()) {
			if (!contains(i.next())) {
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
		// Unlike checkIndex, size itself is rejected here.
		checkElementIndex(index);
		return getValue(index);
	}

	@Override
	public final int indexOf(Object object) {
		// Only Short arguments are searched, compared by value with each element; a miss or the
		// wrong type gives -1.
		if ((object != null) && ((object instanceof Short))) {
			short shortValue = ((Short) object).shortValue();
			int i = 0;
			while (i < this.size) {
				if (shortValue == getValue(i)) {
					return i;
				}
				i += 1;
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
		if ((object != null) && ((object instanceof Short))) {
			short shortValue = ((Short) object).shortValue();
			// Starts at size - 1 and walks down, so the last occurrence is found; size 0 returns
			// -1 at once.
			int i = (this.size - 1);
			while (i >= 0) {
				if (shortValue == getValue(i)) {
					return i;
				}
				i += -1;
			}
		}
		return -1;
	}

	@Override
	public final java.util.ListIterator listIterator(int index) {
		throw new UnsupportedOperationException();
	}

	/**
	 * The upper bound is inclusive for insertion, so positions 0 to size are accepted.
	 */
	public final void checkIndex(int index) {
		if ((index < 0) || (index > this.size)) {
			throw new ArrayIndexOutOfBoundsException(
					new StringBuilder().append("SciList: index is out of bounds - ").append(Integer.toString(index))
							.toString());
		} else {
			return;
		}
	}

	/**
	 * Element bound of 0 to size - 1; for size 0 every index throws.
	 */
	private void checkElementIndex(int index) {
		if ((index < 0) || (index >= this.size)) {
			throw new ArrayIndexOutOfBoundsException(
					new StringBuilder().append("SciList: index is out of bounds - ").append(Integer.toString(index))
							.toString());
		}
	}

	@Override
	public final Object remove(int index) {
		checkElementIndex(index);
		// Captured before removeRange so the removed value can be returned, boxed to Short.
		short valueForIndex = getValue(index);
		removeRange(index, 1);
		return valueForIndex;
	}

	@Override
	public final boolean removeAll(java.util.Collection collection) {
		AdUtils.checkNotNull(collection, "collection");
		int i = 0;
		boolean modified = false;
		// The same position is read again after a removal instead of advancing; remove(value)
		// resolves to remove(Object), whose first match is at i because every earlier element was
		// kept as not in the collection.
		while (i < this.size) {
			Short value = Short.valueOf(getValue(i));
			if (collection.contains(value)) {
				remove(value);
				modified = true;
			} else {
				i += 1;
			}
		}
		return modified;
	}

	@Override
	public final boolean retainAll(java.util.Collection collection) {
		AdUtils.checkNotNull(collection, "collection");
		int i = 0;
		boolean modified = false;
		// Same reread-on-removal scan as removeAll with the test inverted; the first occurrence of
		// a removed value is at i since all earlier kept values are in the collection.
		while (i < this.size) {
			Short value = Short.valueOf(getValue(i));
			if (!collection.contains(value)) {
				remove(value);
				modified = true;
			} else {
				i += 1;
			}
		}
		return modified;
	}

	@Override
	public final Object set(int index, Object object) {
		// The cast comes before the index check; the value returned by setValue is boxed to Short.
		Short value = (Short) object;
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
		int count = this.size;
		Object[] result = new Object[count];
		int i = 0;
		while (i < count) {
			checkIndex(i);
			result[i] = Short.valueOf(getValue(i));
			i += 1;
		}
		return result;
	}

	@Override
	public final java.lang.Object[] toArray(Object[] array) {
		int i;
		// Replaced by a new array of size length and the same component type only if too short;
		// otherwise filled from index 0 with later slots left as they were.
		if (array.length < this.size) {
			array = ((Object[]) java.lang.reflect.Array.newInstance(array.getClass().getComponentType(), this.size));
		}
		i = 0;
		while (i < this.size) {
			checkIndex(i);
			Short value = Short.valueOf(getValue(i));
			array[i] = value;
			i += 1;
		}
		return array;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes size and the array length, then a copy of every slot of data, including those
		// past size, with each short widened to int so writeIntArray can take it.
		dest.writeInt(this.size);
		dest.writeInt(this.data.length);
		int[] parcelData = new int[this.data.length];
		for (int i = 0; i < parcelData.length; i++) {
			parcelData[i] = this.data[i];
		}
		dest.writeIntArray(parcelData);
	}

	@Override
	public final java.util.ListIterator listIterator() {
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean addAll(int index, Collection collection) {
		// Checks the position first, then converts the collection, then returns insertArray's
		// result.
		checkIndex(index);
		short[] values = toShortArray(collection);
		return insertArray(values, index, values.length);
	}

	@Override
	public final boolean add(Object object) {
		// Always true, since append is void.
		Short value = (Short) object;
		AdUtils.checkNotNull(value, "object");
		append(value);
		return true;
	}

	@Override
	public final boolean remove(Object object) {
		// Removes only the first matching element; returns false when there is none.
		AdUtils.checkNotNull(object, "object");
		int index = indexOf(object);
		if (index != -1) {
			removeRange(index, 1);
			return true;
		}
		return false;
	}

}
