/*
 * Abstract list of primitive doubles that puts the boxed TypedList API on top of a data array and
 * a size count. The public methods check bounds, unbox arguments and hand every storage change to
 * the subclass hooks appendValue, insertValue, insertArray, insertRange, removeRange and setValue,
 * while reads go through getValue. Range and min/max queries pass the raw array and size to
 * SciListUtil.a, and writeToParcel serialises those same two fields.
 */
package app.buffer;

import android.os.Parcel;

import com.scichart.data.model.SciListUtil;

import ads.protocol.AdUtils;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public abstract class DoubleList implements TypedList
{
    /**
     * Backing storage; slots at index size and beyond are not part of the list, though they are
     * still written to a Parcel.
     */
    public double[] data;
    public transient int modCount;
    /**
     * Count of live elements, kept up to date by the subclass hooks; every bounds check and scan
     * relies on it.
     */
    public int size;
    
    public DoubleList(final int n) {
        // A capacity of zero is allowed and gives an empty array; only negative values are
        // rejected.
        if (n >= 0) {
            this.data = new double[n];
            return;
        }
        throw new IllegalArgumentException("capacity < 0");
    }
    
    public static double[] toDoubleArray(final Collection collection) {
        AdUtils.checkNotNull(collection, "collection");
        // The result length comes from collection.size(), and each element is cast to Double and
        // unboxed, so a null element throws NullPointerException and a non-Double throws
        // ClassCastException.
        final double[] array = new double[collection.size()];
        final Iterator iterator = collection.iterator();
        int n = 0;
        while (iterator.hasNext()) {
            array[n] = (Double)iterator.next();
            ++n;
        }
        return array;
    }
    
    public abstract void appendValue(final double p0);
    
    @Override
    public final boolean add(final Object o) {
        // The cast comes first, so a non-Double argument fails with ClassCastException before the
        // null check runs.
        final Double n = (Double)o;
        AdUtils.checkNotNull(n, "object");
        this.appendValue((double)n);
        return true;
    }
    
    @Override
    public final boolean addAll(final int n, final Collection collection) {
        // The insertion index may equal size, which appends at the end.
        this.checkIndex(n);
        final double[] doubleArray = toDoubleArray(collection);
        return this.insertRange(doubleArray, n, doubleArray.length);
    }
    
    @Override
    public final Comparable maxValue() {
        // Only the first size entries of data are passed, so spare capacity never affects the
        // result.
        return SciListUtil.a.maxDouble(this.data, this.size);
    }
    
    @Override
    public final Comparable minValue() {
        return SciListUtil.a.minDouble(this.data, this.size);
    }
    
    @Override
    public final void add(final int n, final Object o) {
        final Double n2 = (Double)o;
        AdUtils.checkNotNull(n2, "object");
        this.checkIndex(n);
        this.insertValue(n, (double)n2);
    }
    
    @Override
    public final boolean addAll(final Collection c) {
        final double[] doubleArray = toDoubleArray(c);
        // The array is passed along with its own length as the first argument.
        this.insertArray(doubleArray.length, doubleArray);
        return true;
    }
    
    @Override
    public final boolean addAllList(final ArrayList list) {
        this.addAll(list);
        return true;
    }
    
    @Override
    public final void computeAll(final MutableRange mutableRange) {
        SciListUtil.a.computeDoubleRange(this.data, 0, this.size, mutableRange);
    }
    
    @Override
    public final void computeRange(final int n, final int n2, final MutableRange mutableRange) {
        // Unlike computeAll, this reads through getData(), which a subclass may override, and
        // passes the caller's bounds on without checking them.
        SciListUtil.a.computeDoubleRange(this.getData(), n, n2, mutableRange);
    }
    
    @Override
    public final boolean contains(final Object o) {
        // Lookup uses primitive ==, so NaN is never found, and 0.0 and -0.0 match each other.
        return this.indexOf(o) != -1;
    }
    
    @Override
    public final boolean containsAll(final Collection collection) {
        for (final Object next : collection) {
            if (this.contains(next)) {
                continue;
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final Object get(final int n) {
        this.checkElementIndex(n);
        return this.getValue(n);
    }
    
    public double[] getData() {
        return this.data;
    }
    
    public abstract double getValue(final int p0);
    
    /**
     * Accepts 0 through size inclusive, which are the valid positions for inserting.
     */
    public final void checkIndex(final int n) {
        if (n >= 0 && n <= this.size) {
            return;
        }
        throw new ArrayIndexOutOfBoundsException("SciList: index is out of bounds - " + Integer.toString(n));
    }
    
    /**
     * Accepts 0 through size - 1, which are the positions that hold an element.
     */
    private void checkElementIndex(final int n) {
        if (n >= 0 && n < this.size) {
            return;
        }
        throw new ArrayIndexOutOfBoundsException("SciList: index is out of bounds - " + Integer.toString(n));
    }
    
    @Override
    public final int indexOf(final Object o) {
        int n = -1;
        // Objects that are not Double, such as an Integer 1, are never found even when 1.0 is
        // stored.
        if (o != null && o instanceof Double) {
            final double doubleValue = (double)o;
            int n2 = 0;
            while (true) {
                n = -1;
                if (n2 >= this.size) {
                    break;
                }
                if (doubleValue == this.getValue(n2)) {
                    n = n2;
                    break;
                }
                ++n2;
            }
        }
        return n;
    }
    
    public abstract void insertArray(final int p0, final double[] p1);
    
    public abstract boolean insertRange(final double[] p0, final int p1, final int p2);
    
    public abstract boolean insertValue(final int p0, final double p1);
    
    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }
    
    @Override
    public final Iterator iterator() {
        return new TypedListIterator(this, 0);
    }
    
    @Override
    public final int lastIndexOf(final Object o) {
        if (o == null || !(o instanceof Double)) {
            return -1;
        }
        final double doubleValue = (double)o;
        for (int i = this.size - 1; i >= 0; --i) {
            if (doubleValue == this.getValue(i)) {
                return i;
            }
        }
        return -1;
    }
    
    @Override
    public final ListIterator listIterator() {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final ListIterator listIterator(final int n) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final Object remove(final int n) {
        this.checkElementIndex(n);
        final double value = this.getValue(n);
        // The value is read before removal so that it can be returned boxed.
        this.removeRange(n, 1);
        return value;
    }
    
    @Override
    public final boolean remove(final Object o) {
        // Only the first match found by indexOf is removed.
        AdUtils.checkNotNull(o, "object");
        final int index = this.indexOf(o);
        if (index != -1) {
            this.removeRange(index, 1);
            return true;
        }
        return false;
    }
    
    public abstract void removeRange(final int p0, final int p1);
    
    @Override
    public final boolean removeAll(final Collection collection) {
        AdUtils.checkNotNull(collection, "collection");
        // After each removal the scan restarts from index 0 with a fresh iterator, because
        // removing shifts later elements. Example: [1, 2, 1] with {1} removes the first 1,
        // restarts on [2, 1], keeps 2, removes the last 1 and returns true.
        Iterator iterator = this.iterator();
        boolean b = false;
        while (true) {
            final TypedListIterator typedListIterator = (TypedListIterator)iterator;
            if (!typedListIterator.hasNext()) {
                break;
            }
            final Double n = (Double)typedListIterator.next();
            if (!collection.contains(n)) {
                continue;
            }
            if (this.remove((Object)n)) {
                iterator = this.iterator();
            }
            b = true;
        }
        return b;
    }
    
    @Override
    public final boolean retainAll(final Collection collection) {
        AdUtils.checkNotNull(collection, "collection");
        // Mirror of removeAll: elements missing from the collection are removed, and the scan
        // restarts after each removal.
        Iterator iterator = this.iterator();
        boolean b = false;
        while (true) {
            final TypedListIterator typedListIterator = (TypedListIterator)iterator;
            if (!typedListIterator.hasNext()) {
                break;
            }
            final Double n = (Double)typedListIterator.next();
            if (collection.contains(n)) {
                continue;
            }
            if (this.remove((Object)n)) {
                iterator = this.iterator();
            }
            b = true;
        }
        return b;
    }
    
    @Override
    public final Object set(final int n, final Object o) {
        final Double n2 = (Double)o;
        AdUtils.checkNotNull(n2, "object");
        this.checkElementIndex(n);
        // Returns whatever setValue returns, boxed to Double.
        return this.setValue(n, (double)n2);
    }
    
    public abstract double setValue(final int p0, final double p1);
    
    @Override
    public final int size() {
        return this.size;
    }
    
    @Override
    public final Object[] toArray() {
        final int size = this.size;
        final Object[] array = new Object[size];
        for (int i = 0; i < size; ++i) {
            this.checkIndex(i);
            array[i] = this.getValue(i);
        }
        return array;
    }
    
    @Override
    public final Object[] toArray(Object[] instance) {
        if (instance.length < this.size) {
            // A shorter array is replaced by a new one of the same component type, sized exactly
            // to size. Otherwise the given array is filled from index 0 and its entries past size
            // are left alone.
            instance = (Object[])Array.newInstance(instance.getClass().getComponentType(), this.size);
        }
        final int size = this.size;
        for (int i = 0; i < size; ++i) {
            this.checkIndex(i);
            instance[i] = this.getValue(i);
        }
        return instance;
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        // Size and capacity are written ahead of the full array so that a reader can rebuild both.
        parcel.writeInt(this.size);
        parcel.writeInt(this.data.length);
        parcel.writeDoubleArray(this.data);
    }
}
