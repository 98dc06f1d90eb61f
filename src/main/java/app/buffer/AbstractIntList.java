/*
 * Supplies the shared List-style behaviour for a list of int values held in a public backing
 * array, leaving storage changes to subclasses through abstract primitives such as append,
 * insertValue, removeAt and setValue. The boxed Object methods cast to Integer, check the index
 * against size and forward to those primitives, while searches, bulk removals and array copies
 * read elements back through getValue. data, size and modCount are public state shared with
 * subclasses, with size counting the live elements. Extreme and range queries go to SciListUtil.a,
 * parcel output writes size, capacity and the whole array, and list iterators are not offered.
 */
package app.buffer;

import android.os.Parcel;

import com.scichart.data.model.SciListUtil;

import ads.protocol.AdUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class AbstractIntList implements TypedList {
	public int[] data;
	public int size;
	public transient int modCount;

	/**
	 * A negative capacity is rejected, but zero is allowed and gives an empty backing array; size
	 * starts at 0 whatever the capacity.
	 */
	public AbstractIntList(int capacity) {
		if (capacity < 0) {
			throw new IllegalArgumentException("capacity < 0");
		}
		this.data = new int[capacity];
	}

	public abstract void appendArray(int[] values, int count);

	public abstract boolean append(int value);

	public abstract int getValue(int index);

	public abstract boolean insertValue(int index, int value);

	public abstract boolean insertArray(int[] newData, int index, int length);

	public abstract void removeAt(int index);

	public abstract int setValue(int index, int value);

	@Override
	public final boolean addAllList(ArrayList list) {
		this.addAll(list);
		return true;
	}

	@Override
	public final Comparable minValue() {
		return SciListUtil.a.minInt(this.data, this.size);
	}

	@Override
	public final void computeRange(int start, int end, MutableRange result) {
		// Reads through getArray, which a subclass may override, whereas computeAll passes data
		// and size directly.
		int[] values = this.getArray();
		SciListUtil.a.computeIntRange(values, start, end, result);
	}

	public int[] getArray() {
		return this.data;
	}

	@Override
	public final Comparable maxValue() {
		return SciListUtil.a.maxInt(this.data, this.size);
	}

	@Override
	public final void add(int index, Object object) {
		// checkIndex allows index == size, so with size 3 the positions 0 to 3 are accepted and 3
		// inserts after the last element.
		final Integer value = (Integer) object;
		AdUtils.checkNotNull(object, "object");
		checkIndex(index);
		insertValue(index, value);
	}

	@Override
	public final boolean addAll(Collection collection) {
		// The whole collection is converted first, so a non-Integer element throws
		// ClassCastException before anything is appended.
		int[] values = toIntArray(collection);
		appendArray(values, values.length);
		return true;
	}

	/**
	 * Copies elements in iteration order into an array sized from collection.size(); a null
	 * element fails when intValue is called.
	 */
	public static int[] toIntArray(Collection collection) {
		AdUtils.checkNotNull(collection, "collection");
		int[] result = new int[collection.size()];
		Iterator i = collection.iterator();
		int index = 0;
		while (i.hasNext()) {
			result[index] = ((Integer) i.next()).intValue();
			index += 1;
		}
		return result;
	}

	@Override
	public final void computeAll(MutableRange result) {
		SciListUtil.a.computeIntRange(this.data, 0, this.size, result);
	}

	@Override
	public final boolean contains(Object object) {
		// Matching is by the int value of an Integer argument, so a Long or Short of the same
		// number is not found.
		if (indexOf(object) == -1) {
			return false;
		}
		return true;
	}

	@Override
	public final boolean containsAll(java.util.Collection collection) {
		// Stops at the first element not contained; an empty collection yields true.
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
		// Only existing positions 0 to size - 1 are valid here, unlike checkIndex, which also
		// accepts size.
		checkElementIndex(index);
		return getValue(index);
	}

	@Override
	public final int indexOf(Object object) {
		// null and non-Integer arguments skip the scan and give -1; otherwise the lowest matching
		// position is returned.
		if ((object != null) && ((object instanceof Integer))) {
			int intValue = ((Integer) object).intValue();
			int i = 0;
			while (i < this.size) {
				if (intValue == getValue(i)) {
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
		if ((object != null) && ((object instanceof Integer))) {
			int intValue = ((Integer) object).intValue();
			// Scans from the last element down so the highest matching position wins; with size 0
			// the loop never runs.
			int i = (this.size - 1);
			while (i >= 0) {
				if (intValue == getValue(i)) {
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
	 * Insertion bound, accepting 0 through size inclusive: for size 3, index 3 passes and index 4
	 * or -1 throws ArrayIndexOutOfBoundsException.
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
		// The value is read before removeAt so it can still be returned once the element is gone;
		// it is boxed on return.
		int valueForIndex = getValue(index);
		removeAt(index);
		return valueForIndex;
	}

	@Override
	public final boolean removeAll(java.util.Collection collection) {
		AdUtils.checkNotNull(collection, "collection");
		int i = 0;
		boolean modified = false;
		// i advances only when the element at i is kept, so after a removal the same position is
		// read again. Passing the boxed Integer selects remove(Object), which removes the first
		// occurrence; that is the one at i, since every earlier element is absent from the
		// collection.
		while (i < this.size) {
			Integer value = Integer.valueOf(getValue(i));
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
		// Mirror of removeAll that removes elements absent from the collection; the first
		// occurrence of such a value is at i because every earlier kept element is in the
		// collection and so differs from it.
		while (i < this.size) {
			Integer value = Integer.valueOf(getValue(i));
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
		// Returns whatever setValue returns, boxed as an Integer.
		Integer value = (Integer) object;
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
			result[i] = Integer.valueOf(getValue(i));
			i += 1;
		}
		return result;
	}

	@Override
	public final java.lang.Object[] toArray(Object[] array) {
		int i;
		// A too-small array is replaced by a new one of the same component type and exactly size
		// long; a large enough one is filled in place with slots from size onward left unchanged,
		// so with length 10 and size 3 only indices 0 to 2 are written.
		if (array.length < this.size) {
			array = ((Object[]) java.lang.reflect.Array.newInstance(array.getClass().getComponentType(), this.size));
		}
		i = 0;
		while (i < this.size) {
			checkIndex(i);
			Integer value = Integer.valueOf(getValue(i));
			array[i] = value;
			i += 1;
		}
		return array;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes size, then the backing array's length, then every slot of data, including those
		// past size.
		dest.writeInt(this.size);
		dest.writeInt(this.data.length);
		dest.writeIntArray(this.data);
	}

	@Override
	public final java.util.ListIterator listIterator() {
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean addAll(int index, Collection collection) {
		// The index is checked before the collection is converted, so a bad index throws even for
		// an empty collection.
		checkIndex(index);
		int[] values = toIntArray(collection);
		return insertArray(values, index, values.length);
	}

	@Override
	public final boolean add(Object object) {
		// Returns append's result unchanged, unlike addAll, which always reports true.
		Integer value = (Integer) object;
		AdUtils.checkNotNull(value, "object");
		return append(value);
	}

	@Override
	public final boolean remove(Object object) {
		// Removes only the first match; returns false when indexOf finds nothing, which includes
		// any non-Integer object.
		AdUtils.checkNotNull(object, "object");
		int index = indexOf(object);
		if (index != -1) {
			removeAt(index);
			return true;
		}
		return false;
	}

}
