/*
 * Abstract list of primitive floats that exposes the boxed TypedList API over a float array and a
 * size count, in the same shape as the double list. Public methods validate indices, unbox Float
 * arguments and pass the work to abstract hooks for appending, inserting, removing and setting,
 * while reads use getValue. Min, max and range queries send the array and size to SciListUtil.a,
 * and writeToParcel stores size, capacity and the array.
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

public abstract class FloatList implements TypedList
{
    /**
     * Storage; only indices below size hold list elements.
     */
    public float[] data;

    public transient int modCount;

    /**
     * Number of live elements, maintained by the subclass hooks.
     */
    public int size;

    public FloatList(final int capacity) {
        // Zero is a valid capacity; negative values throw IllegalArgumentException.
        if (capacity >= 0) {
            data = new float[capacity];
        } else {
            throw new IllegalArgumentException("capacity < 0");
        }
    }

    public static float[] toFloatArray(final Collection collection) {
        AdUtils.checkNotNull(collection, "collection");
        // Sized from collection.size(); every element must be a non-null Float, or the unboxing
        // cast throws.
        final float[] ret = new float[collection.size()];
        int i = 0;
        for (Iterator it = collection.iterator(); it.hasNext();) {
            ret[i] = (Float) it.next();
            i++;
        }
        return ret;
    }

    public abstract void appendValue(float f);

    @Override
    public final boolean add(Object obj) {
        // A non-Float argument fails with ClassCastException before the null check runs.
        final Float object = (Float) obj;
        AdUtils.checkNotNull(object, "object");
        appendValue(object);
        return true;
    }

    @Override
    public final boolean addAll(final int index, final Collection collection) {
        // The index may equal size, which means inserting after the last element.
        checkIndex(index);
        float[] fArrToFloatArray = toFloatArray(collection);
        return insertRange(fArrToFloatArray, index, fArrToFloatArray.length);
    }

    @Override
    public final boolean addAllList(ArrayList arrayList) {
        addAll(arrayList);
        return true;
    }

    @Override
    public final boolean containsAll(final Collection collection) {
        for (Object next : collection) {
            if (!contains(next)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public abstract float getValue(int index);

    @Override
    public final int indexOf(Object obj) {
        // Matching uses float ==, so a Double 1.0 is never found even when 1.0f is stored, and NaN
        // never matches.
        if (obj != null && (obj instanceof Float)) {
            float fFloatValue = ((Float) obj).floatValue();
            for (int i = 0; i < this.size; i++) {
                if (fFloatValue == getValue(i)) {
                    return i;
                }
            }
        }
        return -1;
    }

    public abstract void insertArray(int index, float[] values);

    public abstract boolean insertRange(float[] fArr, int index, int count);

    /**
     * In this hook and in setValue the value comes before the index, the reverse of the double
     * list.
     */
    public abstract boolean insertValue(float value, int index);

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final Iterator iterator() {
        return new TypedListIterator(this, 0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null || !(obj instanceof Float)) {
            return -1;
        }
        float fFloatValue = ((Float) obj).floatValue();
        // Scans from the end so that the highest matching index is returned.
        for (int i = this.size - 1; i >= 0; i--) {
            if (fFloatValue == getValue(i)) {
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
    public final ListIterator listIterator(int i) {
        throw new UnsupportedOperationException();
    }

    public abstract void removeRange(int index, int count);

    @Override
    public final boolean removeAll(Collection collection) {
        AdUtils.checkNotNull(collection, "collection");
        // Each removal restarts iteration from index 0, because removing shifts later elements.
        // Example: [3, 4, 3] with {3} removes a 3, restarts on [4, 3], keeps 4, removes the
        // remaining 3 and returns true.
        Iterator itIterator = iterator();
        boolean zRemove = false;
        while (true) {
            TypedListIterator typedListIterator = (TypedListIterator) itIterator;
            if (!typedListIterator.hasNext()) {
                break;
            }
            Float f = (Float) typedListIterator.next();
            if (collection.contains(f)) {
                zRemove = true;
                if (remove(f)) {
                    itIterator = iterator();
                }
            }
        }
        return zRemove;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        AdUtils.checkNotNull(collection, "collection");
        // Inverse of removeAll: each element not in the collection is removed, and the scan
        // restarts from the beginning.
        Iterator itIterator = iterator();
        boolean zRemove = false;
        while (true) {
            TypedListIterator typedListIterator = (TypedListIterator) itIterator;
            if (!typedListIterator.hasNext()) {
                break;
            }
            Float f = (Float) typedListIterator.next();
            if (!collection.contains(f)) {
                zRemove = true;
                if (remove(f)) {
                    itIterator = iterator();
                }
            }
        }
        return zRemove;
    }

    public abstract float setValue(float value, int index);

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object[] toArray() {
        int i = this.size;
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            checkIndex(i2);
            objArr[i2] = getValue(i2);
        }
        return objArr;
    }

    @Override
    public final void add(int index, Object obj) {
        Float object = (Float) obj;
        AdUtils.checkNotNull(object, "object");
        checkIndex(index);
        insertValue(object, index);
    }

    @Override
    public final boolean addAll(Collection collection) {
        float[] fArrToFloatArray = toFloatArray(collection);
        // The array's own length is passed as the first argument along with the array.
        insertArray(fArrToFloatArray.length, fArrToFloatArray);
        return true;
    }

    @Override
    public final void computeAll(MutableRange mutableRange) {
        // Reads the field directly, whereas computeRange goes through the overridable getData()
        // and passes the caller's start and end unchecked.
        SciListUtil.a.computeFloatRange(this.data, 0, this.size, mutableRange);
    }

    @Override
    public final void computeRange(int start, int end, MutableRange mutableRange) {
        SciListUtil.a.computeFloatRange(getData(), start, end, mutableRange);
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final Object get(int i) {
        checkElementIndex(i);
        return getValue(i);
    }

    public float[] getData() {
        return this.data;
    }

    public final void checkIndex(int index) {
        // An index equal to size is allowed here because it is a valid insertion point.
        if (index < 0 || index > this.size) {
            throw new ArrayIndexOutOfBoundsException("SciList: index is out of bounds - " + Integer.toString(index));
        }
    }

    private void checkElementIndex(int index) {
        // Only indices that hold an element pass.
        if (index < 0 || index >= this.size) {
            throw new ArrayIndexOutOfBoundsException("SciList: index is out of bounds - " + Integer.toString(index));
        }
    }

    @Override
    public final Object remove(int index) {
        checkElementIndex(index);
        // Read before removal so that the removed value can be returned boxed.
        float value = getValue(index);
        removeRange(index, 1);
        return Float.valueOf(value);
    }

    @Override
    public final boolean remove(Object obj) {
        AdUtils.checkNotNull(obj, "object");
        int iIndexOf = indexOf(obj);
        if (iIndexOf != -1) {
            // Only the first occurrence found by indexOf is removed.
            removeRange(iIndexOf, 1);
            return true;
        }
        return false;
    }

    @Override
    public final Object set(int i, Object obj) {
        Float object = (Float) obj;
        AdUtils.checkNotNull(object, "object");
        checkElementIndex(i);
        // Returns the result of setValue boxed as a Float.
        return Float.valueOf(setValue(object, i));
    }

    @Override
    public final Comparable maxValue() {
        return SciListUtil.a.maxFloat(this.data, this.size);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        // A too-short array is replaced by a new array of the same component type with length
        // size; a longer array keeps its entries after size.
        if (objArr.length < this.size) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), this.size);
        }
        for (int i = 0; i < this.size; i++) {
            checkIndex(i);
            objArr[i] = getValue(i);
        }
        return objArr;
    }

    @Override
    public final Comparable minValue() {
        return SciListUtil.a.minFloat(this.data, this.size);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.size);
        dest.writeInt(this.data.length);
        // The whole array is written, including spare capacity past size.
        dest.writeFloatArray(this.data);
    }
}
