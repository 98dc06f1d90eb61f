/*
 * Provides the java.util.List surface for bytes held in a primitive array, boxing to and from Byte
 * at each call. The storage steps (append, insert, set, read and range removal) are abstract, and
 * this class adds argument checks, collection conversion, linear searches and removal loops on top
 * of them. Min, max and range queries go to the shared ArrayOps in SciListUtil.a. iterator()
 * returns a fail-fast TypedListIterator that checks modCount.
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

public abstract class ByteList implements TypedList {

  /**
   * TypedListIterator keeps a snapshot of this and throws ConcurrentModificationException when
   * they differ; the iterator's own remove increments it.
   */
  public transient int modCount;
  /**
   * Backing store whose length is the capacity; only indices below size hold elements.
   */
  public byte[] data;
  public int size;

  public ByteList(int capacity) {
    if (capacity < 0) {
      throw new IllegalArgumentException("capacity < 0");
    } else {
      this.data = new byte[capacity];
    }
  }

  @Override
  public final boolean addAllList(ArrayList list) {
    return this.addAll(list);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  public abstract void appendByte(byte object);

  @Override
  public final void add(int index, Object object) {
    // A non-Byte argument fails the cast with ClassCastException before the null check; null
    // passes the cast and is rejected by checkNotNull.
    Byte byteValue = (Byte) object;
    AdUtils.checkNotNull(byteValue, "object");
    // checkIndex admits an index equal to size, so inserting at the end is allowed.
    checkIndex(index);
    insertByte(byteValue, index);
  }

  @Override
  public final boolean add(Object object) {
    Byte byteValue = (Byte) object;
    AdUtils.checkNotNull(byteValue, "object");
    appendByte(byteValue);
    return true;
  }

  @Override
  public final boolean addAll(Collection collection) {
    // Converting first means a null or non-Byte element throws before appendAllBytes runs, so a
    // bad collection leaves the list unchanged.
    byte[] byteValues = toByteArray(collection);
    appendAllBytes(byteValues.length, byteValues);
    return true;
  }

  @Override
  public final boolean addAll(int index, Collection collection) {
    checkIndex(index);
    byte[] byteValues = toByteArray(collection);
    return insertAllBytes(index, byteValues.length, byteValues);
  }

  public static byte[] toByteArray(Collection collection) {
    AdUtils.checkNotNull(collection, "collection");
    byte[] byteArray = new byte[collection.size()];
    Iterator iterator = collection.iterator();
    int index = 0;

    while (iterator.hasNext()) {
      // Assumes the iterator yields exactly collection.size() items; unboxing a null element
      // throws NullPointerException.
      byteArray[index++] = (Byte) iterator.next();
    }

    return byteArray;
  }

  @Override
  public final Comparable maxValue() {
    ArrayOps ops = SciListUtil.a;
    byte[] array = this.data;
    return Byte.valueOf(ops.byteAt(this.size, array));
  }

  @Override
  public final Comparable minValue() {
    ArrayOps ops = SciListUtil.a;
    byte[] array = this.data;
    return Byte.valueOf(ops.getByteFrom(this.size, array));
  }

  @Override
  public final void computeRange(int start, int end, MutableRange result) {
    // Goes through getData, which subclasses can override, while computeAll reads the data field
    // directly.
    byte[] data = getData();
    SciListUtil.a.computeByteRange(data, start, end, result);
  }

  @Override
  public final void computeAll(MutableRange result) {
    ArrayOps ops = SciListUtil.a;
    byte[] array = this.data;
    int size = this.size;
    ops.computeByteRange(array, 0, size, result);
  }

  @Override
  public final boolean isEmpty() {
    return this.size == 0;
  }

  @Override
  public final boolean contains(Object object) {
    boolean result;
    if (this.indexOf(object) != -1) {
      result = true;
    } else {
      result = false;
    }

    return result;
  }

  @Override
  public final boolean containsAll(Collection collection) {
    Iterator iterator = collection.iterator();

    while (iterator.hasNext()) {
      if (!this.contains(iterator.next())) {
        return false;
      }
    }

    return true;
  }

  @Override
  public final Object get(int index) {
    this.checkIndex(index);
    // Needed because checkIndex allows size itself: with size 3, index 3 passes checkIndex but is
    // rejected here.
    if (index == this.size) {
      throw new ArrayIndexOutOfBoundsException("SciList: index is out of bounds - " + Integer.toString(index));
    }
    return Byte.valueOf(this.getByte(index));
  }

  @Override
  public final int indexOf(Object object) {
    // Only Byte objects can match, so null or an Integer holding the same number gives -1.
    if (object != null && (object instanceof Byte)) {
      byte element = ((Byte) object).byteValue();

      for (int i = 0; i < this.size; ++i) {
        if (element == this.getByte(i)) {
          return i;
        }
      }
    }

    return -1;
  }

  @Override
  public final Iterator iterator() {
    return new TypedListIterator(this, 0);
  }

  @Override
  public final int lastIndexOf(Object object) {
    if (object != null && (object instanceof Byte)) {
      byte element = (Byte) object;

      for (int i = this.size - 1; i >= 0; --i) {
        if (element == this.getByte(i)) {
          return i;
        }
      }
    }

    return -1;
  }

  @Override
  public final ListIterator listIterator() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final ListIterator listIterator(int index) {
    throw new UnsupportedOperationException();
  }

  /**
   * The valid range is 0 to size inclusive, which matches insertion positions; methods that read
   * or replace an element add their own index == size check.
   */
  public final void checkIndex(int index) {
    if (index < 0 || index > this.size) {
      throw new ArrayIndexOutOfBoundsException("SciList: index is out of bounds - " + Integer.toString(index));
    }
  }

  public abstract void removeRange(int index, int count);

  @Override
  public final Object remove(int index) {
    this.checkIndex(index);
    if (index == this.size) {
      throw new ArrayIndexOutOfBoundsException("SciList: index is out of bounds - " + Integer.toString(index));
    }
    byte removedByte = this.getByte(index);
    this.removeRange(index, 1);
    return removedByte;
  }

  @Override
  public final boolean remove(Object object) {
    // Unlike indexOf, which returns -1 for null, this rejects null with an exception; only the
    // first occurrence is removed.
    AdUtils.checkNotNull(object, "object");
    int index = this.indexOf(object);
    if (index != -1) {
      this.removeRange(index, 1);
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final boolean removeAll(Collection collection) {
    AdUtils.checkNotNull(collection, "collection");
    boolean modified = false;
    int i = 0;

    // i advances only when the element is kept, so after removeRange the same index is read again;
    // this relies on removeRange shifting later elements down and shrinking size. Example:
    // removing {2} from [1,2,2,3] removes at index 1 twice, then keeps 3.
    while (i < this.size) {
      Byte byteValue = this.getByte(i);
      if (collection.contains(byteValue)) {
        this.removeRange(i, 1);
        modified = true;
      } else {
        ++i;
      }
    }

    return modified;
  }

  @Override
  public final boolean retainAll(Collection collection) {
    AdUtils.checkNotNull(collection, "collection");
    boolean modified = false;
    int i = 0;

    while (i < this.size) {
      Byte byteValue = this.getByte(i);
      // Same in-place loop as removeAll with the test inverted; the collection is probed with
      // boxed Byte values, so a collection of Integers retains nothing.
      if (!collection.contains(byteValue)) {
        this.removeRange(i, 1);
        modified = true;
      } else {
        ++i;
      }
    }

    return modified;
  }

  public abstract boolean insertByte(byte object, int index);

  public abstract boolean insertAllBytes(int index, int count, byte[] array);

  public abstract void appendAllBytes(int count, byte[] array);

  @Override
  public final Object set(int index, Object object) {
    Byte byteValue = (Byte) object;
    AdUtils.checkNotNull(byteValue, "object");
    this.checkIndex(index);
    if (index == this.size) {
      throw new ArrayIndexOutOfBoundsException("SciList: index is out of bounds - " + Integer.toString(index));
    }
    return Byte.valueOf(this.setByte(byteValue, index));
  }

  public abstract byte setByte(byte object, int index);

  @Override
  public final int size() {
    return this.size;
  }

  /**
   * Returns the live array, including slots past size; writing through it does not touch modCount.
   */
  public byte[] getData() {
    return this.data;
  }

  @Override
  public final Object[] toArray() {
    int size = this.size;
    Object[] arrayCopy = new Object[size];

    for (int i = 0; i < size; ++i) {
      this.checkIndex(i);
      arrayCopy[i] = this.getByte(i);
    }

    return arrayCopy;
  }

  @Override
  public final Object[] toArray(Object[] array) {
    if (array.length < this.size) {
      // A new array is made only when the given one is too short; a longer array keeps its entries
      // from index size onward.
      array = (Object[]) Array.newInstance(array.getClass().getComponentType(), this.size);
    }

    int size = this.size;

    for (int i = 0; i < size; ++i) {
      this.checkIndex(i);
      array[i] = this.getByte(i);
    }

    return array;
  }

  public abstract byte getByte(int index);

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A reader must take size, then capacity, then the array, which includes the unused capacity
    // beyond size.
    parcel.writeInt(this.size);
    parcel.writeInt(this.data.length);
    parcel.writeByteArray(this.data);
  }
}
