package app.buffer;

import android.os.Parcel;

import ads.protocol.AdUtils;

import com.scichart.data.model.SciListUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.ListIterator;

/**
 * A list of {@link Date} values stored as epoch milliseconds.
 */
public abstract class AbstractDateList implements TypedList {
    
    /**
     * Only the first size slots hold list elements; values.length is the capacity and can be
     * larger than size.
     */
    public long[] values;
    public int size;
    /**
     * Not written by writeToParcel, which sends only size, capacity and the array.
     */
    public transient int modCount;

    /**
     * Capacity 0 gives an empty backing array and a negative capacity throws. The list starts with
     * size 0 whatever the capacity.
     */
    public AbstractDateList(int capacity) {
        super();
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity < 0");
        }

        values = new long[capacity];
    }

    /**
     * Get Time Array.
     * 
     * @param collection
     *            The source collection of dates.
     * 
     * @return time array.
     */
    public static long[] toTimeArray(Collection collection) {
        AdUtils.checkNotNull(collection, "collection");
        // The array is sized from collection.size() before iterating, so the collection must not
        // change while it is read. An empty collection gives an empty array.
        long[] time = new long[collection.size()];
        Iterator iter = collection.iterator();
        int i = 0;
        while (iter.hasNext()) {
            // Every element must be a Date. A null element throws NullPointerException and any
            // other type throws ClassCastException.
            time[i++] = ((Date) (iter.next())).getTime();
        }
        return time;
    }

    /**
     * Adds all elements of the given list to this list.
     * 
     * @param list
     *            The list of dates to add.
     *
     * @return always true.
     */
    @Override
    final public boolean addAllList(ArrayList list) {
        // Delegates to addAll(Collection), so the result is always true.
        return addAll(list);
    }

    /**
     * Adds all elements of the specified collection to the current list at the
     * specified location.
     * 
     * @return the result of the insertion.
     * 
     * @param index
     *            The index in this list where to add the elements from the
     *            collection.
     * @param c
     *            The collection of elements to add to this list.
     * @exception ArrayIndexOutOfBoundsException
     *                when index < 0 || index > size()
     */
    @Override
    final public boolean addAll(int index, Collection c) {
        // index == size passes checkIndex, so this can also append at the end.
        checkIndex(index);
        // All dates are converted before insertAllAt runs, so a bad element throws before the list
        // is touched.
        long[] time = toTimeArray(c);
        return insertAllAt(time, index, time.length);
    }

    /**
     * Appends an object to the end of this list.
     * 
     * @return always true.
     * @param object
     *            the object to add.
     * 
     */
    @Override
    final public boolean add(Object object) {
        // A null fails here; a non-Date fails at the cast below.
        AdUtils.checkNotNull(object, "object");
        long value = ((Date) object).getTime();
        appendValue(value);

        return true;
    }

    public abstract void appendValue(long value);

    /**
     * Adds an object to the specified location in this list.
     * 
     * @param location
     *            the index of the location where to insert the object.
     * @param object
     *            the object to add.
     * 
     */
    @Override
    final public void add(int location, Object object) {
        AdUtils.checkNotNull(object, "object");
        // location == size is accepted, so add(size(), date) appends.
        checkIndex(location);
        long value = ((Date) object).getTime();
        // The boolean from insertValue is not passed on.
        insertValue(location, value);
    }

    public abstract boolean insertValue(int location, long value);

    /**
     * Adds all elements of the specified collection to this list.
     * 
     * @return always true.
     * 
     * @param c
     *            The collection of elements to add to this list.
     */
    @Override
    final public boolean addAll(Collection c) {
        // Converting first means a bad element leaves the list unchanged.
        long[] doubleArray = toTimeArray(c);
        insertAll(doubleArray, doubleArray.length);

        return true;
    }

    public abstract void insertAll(long[] values, int length);

    public abstract boolean insertAllAt(long[] values, int index, int length);

    @Override
    final public Comparable minValue() {
        // Only the first size slots are passed, so spare capacity is not read. The result is used
        // as epoch milliseconds.
        return new Date(SciListUtil.a.minLong(values, size));
    }

    @Override
    final public Comparable maxValue() {
        return new Date(SciListUtil.a.maxLong(values, size));
    }

    /**
     * Removes a range from the list for the specified startIndex and length.
     * 
     * @param startIndex
     *            the start index of the range to remove.
     * @param length
     *            the number of elements to remove.
     */
    public abstract void removeRange(int startIndex, int length);

    /**
     * Computes the value range of the whole list into the given range.
     * 
     * @param range
     *            The range that receives the result.
     */
    @Override
    final public void computeAll(MutableRange range) {
        // Scratch range. Its min and max are cast to long milliseconds, which drops any fraction.
        Range range2 = new NumericRange(3);
        // Covers indices 0 up to size only.
        SciListUtil.a.computeLongRange(values, 0, size, range2);
        ((Range) range).setRange(new Date((long) range2.min), new Date((long) range2.max));
    }

    /**
     * Computes the value range of the given index span into the given range.
     * 
     * @param start
     *            The start of the span.
     * @param finish
     *            The end of the span.
     * @param range
     *            The range that receives the result.
     */
    @Override
    final public void computeRange(int start, int finish, MutableRange range) {
        Range range2 = new NumericRange(3);
        // start and finish are passed as given and are not checked against size here.
        SciListUtil.a.computeLongRange(getValues(), start, finish, range2);
        ((Range) range).setRange(new Date((long) range2.min), new Date((long) range2.max));
    }

    /**
     * Decides if this list contains the specified object.
     * 
     * @return true if this list contains the specified object, otherwise
     *         returns false.
     * @param object
     *            the object to search for.
     * 
     * @see #indexOf
     */
    @Override
    final public boolean contains(Object object) {
        // Matching is by equal getTime(). A null or non-Date gives false.
        return indexOf(object) != -1;
    }

    /**
     * Decides if this list contains all object from the specified collection.
     * 
     * @return true if this list contains all object from the specified
     *         collection, otherwise returns false.
     * 
     * @param collection
     *            the collection of object.
     */
    @Override
    final public boolean containsAll(Collection collection) {
        // Stops at the first missing element. An empty collection gives true.
        for (Iterator e = collection.iterator(); e.hasNext();) {
            if (!contains(e.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Retrieves an item at a specific location.
     * 
     * @param location
     *            Position in the list to retrieve item from.
     * 
     * @return The object retrieved from the list at the given location.
     * 
     * @exception java.lang.ArrayIndexOutOfBoundsException
     *                If index is < 0 or >= size of the current list.
     */
    @Override
    final public Object get(int location) {
        checkElementIndex(location);
        // A new Date is created on every call, so changing it does not change the list.
        return new Date(getValue(location));
    }

    public abstract long getValue(int location);

    /**
     * Returns the backing array of time values.
     */
    public long[] getValues() {
        // Returns the backing array itself. Writes to it change the list, and slots past size are
        // not elements.
        return values;
    }

    /**
     * Returns the index of the first element with the same time as the
     * given date.
     * 
     * @param object
     *            the object to be found.
     * 
     * @return the position in the list of the specified object if found;
     *         otherwise, -1.
     * 
     * @see #lastIndexOf
     */
    @Override
    final public int indexOf(Object object) {
        // Unlike add and set, a null or non-Date returns -1 instead of throwing.
        if (object == null || !(object instanceof Date)) {
            return -1;
        }
        long value = ((Date) object).getTime();
        // size is read once. Times are compared for exact millisecond equality.
        for (int i = 0, s = size; i < s; i++) {
            if (value == getValue(i)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Finds out whether the list is empty or not.
     * 
     * @return true if the list is empty, otherwise return false.
     * 
     * @see #size
     */
    @Override
    final public boolean isEmpty() {
        return size == 0;
    }

    @Override
    final public Iterator iterator() {
        return new TypedListIterator(this, 0);
    }

    /**
     * Return the index of the last element with the same time as the given
     * date.
     * 
     * @param object
     *            the object to search for.
     * @return the index of the last occurrence of the object in this list.
     *         Return -1 if the object is not found.
     * @see #indexOf
     */
    @Override
    final public int lastIndexOf(Object object) {
        if (object == null || !(object instanceof Date)) {
            return -1;
        }
        long value = ((Date) object).getTime();
        // Scans from the end, so with duplicate times the highest index is returned.
        for (int i = size - 1; i >= 0; i--) {
            if (value == getValue(i)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Not supported.
     * 
     * @throws UnsupportedOperationException
     *             always.
     */
    @Override
    final public ListIterator listIterator() {
        throw new UnsupportedOperationException();
    }

    /**
     * Not supported.
     * 
     * @param location
     *            ignored.
     * @throws UnsupportedOperationException
     *             always.
     */
    @Override
    final public ListIterator listIterator(int location) {
        throw new UnsupportedOperationException();
    }

    /**
     * Accepts 0 to size inclusive. This check guards insert positions; element access uses
     * checkElementIndex.
     */
    public final void checkIndex(int location) {
        if (location < 0 || location > size) {
            throw new ArrayIndexOutOfBoundsException("SciList: index is out of bounds - "
                    + Integer.toString(location));
        }
    }

    private void checkElementIndex(int location) {
        if (location < 0 || location >= size) {
            throw new ArrayIndexOutOfBoundsException("SciList: index is out of bounds - "
                    + Integer.toString(location));
        }
    }

    /**
     * Removes an object from this list.
     * 
     * @param index
     *            the index of the object to remove.
     * 
     * @return the removed object.
     */
    @Override
    final public Object remove(int index) {
        checkElementIndex(index);
        // The value is read before removeRange, since afterwards that slot no longer holds it.
        long removed = getValue(index);
        removeRange(index, 1);

        return new Date(removed);
    }

    /**
     * Removes a single instance of the specified object from this list, if it is
     * present.
     * 
     * @param object
     *            the object to remove.
     * @return true if the object was removed, otherwise returns false.
     */
    @Override
    final public boolean remove(Object object) {
        // Unlike indexOf, a null throws here. Only the first element with the same time is
        // removed.
        AdUtils.checkNotNull(object, "object");
        int index = indexOf(object);
        if (index != -1) {
            removeRange(index, 1);
            return true;
        }
        return false;
    }

    /**
     * Removes all elements from this list that are also contained in the
     * specified collection.
     * 
     * @param collection
     *            The collection of elements to remove from this list.
     * 
     * @return true if this list was modified as a result of the operation.
     */
    @Override
    final public boolean removeAll(Collection collection) {
        AdUtils.checkNotNull(collection, "collection");
        boolean result = false;
        for (int i = size - 1; i >= 0; i--) {
            Object next = get(i);
            // collection.contains receives Date objects, so matching follows that collection's
            // equals.
            if (collection.contains(next)) {
                removeRange(i, 1);
                result = true;
            }
        }
        return result;
    }

    @Override
    final public boolean retainAll(Collection collection) {
        AdUtils.checkNotNull(collection, "collection");
        boolean result = false;
        for (int i = size - 1; i >= 0; i--) {
            Object next = get(i);
            // Elements the collection does not contain are removed through removeRange.
            if (!collection.contains(next)) {
                removeRange(i, 1);
                result = true;
            }
        }
        return result;
    }

    /**
     * Replaces the item at the specified location of this list with the
     * specified object.
     * 
     * @param index
     *            The position at which to insert the specified object.
     * @param object
     *            The object to insert at the specified location in this list.
     * 
     * @return the object that previously holds the specified position in this
     *         list that was replaced by the new object.
     * 
     * @exception ArrayIndexOutOfBoundsException
     *                when index < 0 || index >= size()
     */
    @Override
    final public Object set(int index, Object object) {
        AdUtils.checkNotNull(object, "object");
        checkElementIndex(index);
        long value = ((Date) object).getTime();
        // setValue returns the previous time, which is wrapped as the result.
        long oldValue = setValue(index, value);

        return new Date(oldValue);
    }

    public abstract long setValue(int index, long newValue);

    /**
     * Get the size of the current list.
     * 
     * @return The size (count) of the current list.
     * 
     * @see #isEmpty
     */
    @Override
    final public int size() {
        return size;
    }

    /**
     * Returns an array containing the elements in this list. The array
     * maintains the order of this list and does not affect the underlying list
     * in any way.
     * 
     * @return an array with the elements in this list.
     */
    @Override
    final public Object[] toArray() {
        int s = size;
        Object[] objects = new Object[s];
        for (int i = 0; i < s; i++) {
            // Each slot holds a new Date, so the array shares no objects with the list.
            objects[i] = get(i);
        }
        return objects;
    }

    /**
     * Get an array with elements from the current list. The returned array maintains the order of the current list.
     * Note: The caller can change the returned array and it does not effect
     * the data of the current list.
     * 
     * @param array The array in which to hold the elements of the current list.
     *            An array is allocated and returned if and only if array is
     *            too small to hold all elements. (The size of array is smaller
     *            than the size of the current list).
     * @return An array of objects (i. e. type Date) containing all the
     *         elements of the current list in right order.
     */
    @Override
    final public Object[] toArray(Object[] array) {
        // The new array has the argument's component type. A larger argument is filled from 0, and
        // its slots past size keep their old contents.
        if (array.length < size) {
            array = (Object[])java.lang.reflect.Array.newInstance(array.getClass()
                    .getComponentType(), size);
        }
        for (int i = 0, s = size; i < s; ++i) {
            array[i] = get(i);
        }
        return array;
    }
    
    @Override
    final public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is size, capacity, then the whole array including unused slots. A reader must
        // read them in this order.
        dest.writeInt(size);
        dest.writeInt(values.length);
        dest.writeLongArray(values);
    }
    
}
