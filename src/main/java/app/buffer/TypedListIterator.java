/*
 * Iterates forward over seven typed list kinds with one class: the constructor overload records
 * listKind, and next and remove cast the list back to the matching type. The position is derived
 * as list size minus the remaining count, so the walk starts at index 0 and stays correct when
 * remove shortens the list. Each call first compares the list's modCount with a snapshot and fails
 * fast on a mismatch. remove deletes the last returned element, increments modCount and refreshes
 * the snapshot.
 */
package app.buffer;

import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class TypedListIterator implements Iterator {

  // Which concrete list type `list` is; selects the branch in each method.
  public int listKind;
  public final TypedList list;
  /**
   * Snapshot of the list's modCount, refreshed only by this iterator's remove.
   */
  public int expectedModCount;
  /**
   * Elements not yet returned; remove leaves it unchanged because the list shrinks instead.
   * Example: with size 5, two next calls leave 3 and the last index was 1; after remove, size 4
   * minus 3 points at index 1 again, which now holds the element that was at 2.
   */
  public int remaining;
  /**
   * Index of the element last returned by next, or -1 when there is none to remove: before the
   * first next and after each remove.
   */
  public int lastReturned;

  /**
   * Each single-argument constructor fixes listKind for its list type and snapshots modCount and
   * size at creation; remaining equal to size makes the first next return index 0.
   */
  public TypedListIterator(AbstractIntList list) {
    this.listKind = 4;
    this.list = list;
    this.expectedModCount = list.modCount;
    this.remaining = list.size;
    this.lastReturned = -1;
  }

  public TypedListIterator(ByteList list) {
    this.listKind = 0;
    this.list = list;
    this.expectedModCount = list.modCount;
    this.remaining = list.size;
    this.lastReturned = -1;
  }

  public TypedListIterator(DoubleList list) {
    this.listKind = 2;
    this.list = list;
    this.expectedModCount = list.modCount;
    this.remaining = list.size;
    this.lastReturned = -1;
  }

  public TypedListIterator(AbstractLongList list) {
    this.listKind = 5;
    this.list = list;
    this.expectedModCount = list.modCount;
    this.remaining = list.size;
    this.lastReturned = -1;
  }

  /**
   * Date lists are kind 1; next wraps their long values in java.util.Date.
   */
  public TypedListIterator(AbstractDateList list) {
    this.listKind = 1;
    this.list = list;
    this.expectedModCount = list.modCount;
    this.remaining = list.size;
    this.lastReturned = -1;
  }

  public TypedListIterator(FloatList list) {
    this.listKind = 3;
    this.list = list;
    this.expectedModCount = list.modCount;
    this.remaining = list.size;
    this.lastReturned = -1;
  }

  public TypedListIterator(AbstractShortList list) {
    this.listKind = 6;
    this.list = list;
    this.expectedModCount = list.modCount;
    this.remaining = list.size;
    this.lastReturned = -1;
  }

  /**
   * The int argument is ignored, so iteration starts at index 0; ByteList.iterator uses this
   * overload with 0.
   */
  public TypedListIterator(ByteList list, int i) {
    this(list);
  }

  public TypedListIterator(AbstractDateList list, int i) {
    this(list);
  }

  public TypedListIterator(DoubleList list, int i) {
    this(list);
  }

  public TypedListIterator(FloatList list, int i) {
    this(list);
  }

  public TypedListIterator(AbstractIntList list, int i) {
    this(list);
  }

  public TypedListIterator(AbstractLongList list, int i) {
    this(list);
  }

  public TypedListIterator(AbstractShortList list, int i) {
    this(list);
  }

  @Override
  public final boolean hasNext() {
    // Every branch is identical: only remaining is consulted, so a concurrent change is reported
    // by next, not here.
    boolean result;
    switch (this.listKind) {
      case 0:
        result = this.remaining != 0;
        return result;
      case 1:
        result = this.remaining != 0;
        return result;
      case 2:
        result = this.remaining != 0;
        return result;
      case 3:
        result = this.remaining != 0;
        return result;
      case 4:
        result = this.remaining != 0;
        return result;
      case 5:
        result = this.remaining != 0;
        return result;
      default:
        result = this.remaining != 0;
        return result;
    }
  }

  @Override
  public final Object next() {
    TypedList list = this.list;

    switch (this.listKind) {
      case 0: {
        ByteList byteList = (ByteList) list;
        // The modification check comes before the emptiness check, so a changed list throws
        // ConcurrentModificationException even when nothing remains.
        if (byteList.modCount != this.expectedModCount) {
          throw new ConcurrentModificationException();
        }

        int remaining = this.remaining;
        if (remaining == 0) {
          throw new NoSuchElementException();
        }

        // With size 4, remaining 4 yields index 0 and remaining 1 yields index 3.
        int position = byteList.size - remaining;
        this.lastReturned = position;
        this.remaining = remaining - 1;
        byteList.checkIndex(position);
        return byteList.getByte(position);
      }
      case 1: {
        AbstractDateList dateList = (AbstractDateList) list;
        if (dateList.modCount != this.expectedModCount) {
          throw new ConcurrentModificationException();
        }

        int remaining = this.remaining;
        if (remaining == 0) {
          throw new NoSuchElementException();
        }

        int position = dateList.size - remaining;
        this.lastReturned = position;
        this.remaining = remaining - 1;
        dateList.checkIndex(position);
        long value = dateList.getValue(position);
        return new Date(value);
      }
      // The double, float, int, long and short branches repeat the byte branch's steps and differ
      // only in the cast and the getValue accessor.
      case 2: {
        DoubleList doubleList = (DoubleList) list;
        if (doubleList.modCount != this.expectedModCount) {
          throw new ConcurrentModificationException();
        }

        int remaining = this.remaining;
        if (remaining == 0) {
          throw new NoSuchElementException();
        }

        int position = doubleList.size - remaining;
        this.lastReturned = position;
        this.remaining = remaining - 1;
        doubleList.checkIndex(position);
        return doubleList.getValue(position);
      }
      case 3: {
        FloatList floatList = (FloatList) list;
        if (floatList.modCount != this.expectedModCount) {
          throw new ConcurrentModificationException();
        }

        int remaining = this.remaining;
        if (remaining == 0) {
          throw new NoSuchElementException();
        }

        int position = floatList.size - remaining;
        this.lastReturned = position;
        this.remaining = remaining - 1;
        floatList.checkIndex(position);
        return floatList.getValue(position);
      }
      case 4: {
        AbstractIntList intList = (AbstractIntList) list;
        if (intList.modCount != this.expectedModCount) {
          throw new ConcurrentModificationException();
        }

        int remaining = this.remaining;
        if (remaining == 0) {
          throw new NoSuchElementException();
        }

        int position = intList.size - remaining;
        this.lastReturned = position;
        this.remaining = remaining - 1;
        intList.checkIndex(position);
        return intList.getValue(position);
      }
      case 5: {
        AbstractLongList longList = (AbstractLongList) list;
        if (longList.modCount != this.expectedModCount) {
          throw new ConcurrentModificationException();
        }

        int remaining = this.remaining;
        if (remaining == 0) {
          throw new NoSuchElementException();
        }

        int position = longList.size - remaining;
        this.lastReturned = position;
        this.remaining = remaining - 1;
        longList.checkIndex(position);
        return longList.getValue(position);
      }
      // Kind 6 and any unmatched value land here and are cast to a short list.
      default: {
        AbstractShortList shortList = (AbstractShortList) list;
        if (shortList.modCount != this.expectedModCount) {
          throw new ConcurrentModificationException();
        }

        int remaining = this.remaining;
        if (remaining == 0) {
          throw new NoSuchElementException();
        }

        int position = shortList.size - remaining;
        this.lastReturned = position;
        this.remaining = remaining - 1;
        shortList.checkIndex(position);
        return shortList.getValue(position);
      }
    }
  }

  @Override
  public final void remove() {
    TypedList list = this.list;

    switch (this.listKind) {
      case 0: {
        ByteList byteList = (ByteList) list;
        if (byteList.modCount != this.expectedModCount) {
          throw new ConcurrentModificationException();
        }

        int position = this.lastReturned;
        // Throws IllegalStateException before any next and for a second remove without a next in
        // between.
        if (position < 0) {
          throw new IllegalStateException();
        }

        byteList.checkIndex(position);
        byteList.getByte(position);
        // Relies on removeRange shrinking size by one, so the next position derived from remaining
        // lands on the shifted element.
        byteList.removeRange(position, 1);
        this.lastReturned = -1;
        // Incrementing modCount and copying it into the snapshot keeps this iterator valid, while
        // any other iterator over the same list throws on its next call.
        this.expectedModCount = ++byteList.modCount;
        return;
      }
      case 1: {
        AbstractDateList dateList = (AbstractDateList) list;
        if (dateList.modCount != this.expectedModCount) {
          throw new ConcurrentModificationException();
        }

        int position = this.lastReturned;
        if (position < 0) {
          throw new IllegalStateException();
        }

        dateList.checkIndex(position);
        long removed = dateList.getValue(position);
        dateList.removeRange(position, 1);
        new Date(removed);
        this.lastReturned = -1;
        this.expectedModCount = ++dateList.modCount;
        return;
      }
      // The remaining branches follow the byte steps: check modCount, check lastReturned, remove
      // one element, reset lastReturned, then bump modCount and resync the snapshot.
      case 2: {
        DoubleList doubleList = (DoubleList) list;
        if (doubleList.modCount != this.expectedModCount) {
          throw new ConcurrentModificationException();
        }

        int position = this.lastReturned;
        if (position < 0) {
          throw new IllegalStateException();
        }

        doubleList.checkIndex(position);
        doubleList.getValue(position);
        doubleList.removeRange(position, 1);
        this.lastReturned = -1;
        this.expectedModCount = ++doubleList.modCount;
        return;
      }
      case 3: {
        FloatList floatList = (FloatList) list;
        if (floatList.modCount != this.expectedModCount) {
          throw new ConcurrentModificationException();
        }

        int position = this.lastReturned;
        if (position < 0) {
          throw new IllegalStateException();
        }

        floatList.checkIndex(position);
        floatList.getValue(position);
        floatList.removeRange(position, 1);
        this.lastReturned = -1;
        this.expectedModCount = ++floatList.modCount;
        return;
      }
      case 4: {
        AbstractIntList intList = (AbstractIntList) list;
        if (intList.modCount != this.expectedModCount) {
          throw new ConcurrentModificationException();
        }

        int position = this.lastReturned;
        if (position < 0) {
          throw new IllegalStateException();
        }

        intList.checkIndex(position);
        intList.getValue(position);
        // Int lists remove through removeAt instead of removeRange; the rest of the step matches
        // the other branches.
        intList.removeAt(position);
        this.lastReturned = -1;
        this.expectedModCount = ++intList.modCount;
        return;
      }
      case 5: {
        AbstractLongList longList = (AbstractLongList) list;
        if (longList.modCount != this.expectedModCount) {
          throw new ConcurrentModificationException();
        }

        int position = this.lastReturned;
        if (position < 0) {
          throw new IllegalStateException();
        }

        longList.checkIndex(position);
        longList.getValue(position);
        longList.removeRange(position, 1);
        this.lastReturned = -1;
        this.expectedModCount = ++longList.modCount;
        return;
      }
      // As in next, kind 6 and any unmatched value fall into the short branch.
      default: {
        AbstractShortList shortList = (AbstractShortList) list;
        if (shortList.modCount != this.expectedModCount) {
          throw new ConcurrentModificationException();
        }

        int position = this.lastReturned;
        if (position < 0) {
          throw new IllegalStateException();
        }

        shortList.checkIndex(position);
        shortList.getValue(position);
        shortList.removeRange(position, 1);
        this.lastReturned = -1;
        this.expectedModCount = ++shortList.modCount;
        return;
      }
    }
  }
}
