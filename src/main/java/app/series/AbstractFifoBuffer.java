/*
 * Base for series that keep their x values in a searchable buffer chosen by value type. The
 * constructor picks a list or fifo buffer from the type code. fillFromWindow reports the value
 * range shown on the x axis. clampRange turns a requested window into an index range over the
 * buffer. Both depend on the listener's enabled flag, and clampRange reads the buffer under the
 * shared updateGuard read lock, which subclasses take for writing while they append.
 */
package app.series;

import java.util.Objects;

import app.buffer.ByteFifoBuffer;
import app.buffer.ByteList;
import buffer.DateFifoBuffer;
import buffer.DateList;
import buffer.DoubleFifoBuffer;
import app.buffer.DoubleList;
import app.buffer.FifoBufferFactory;
import buffer.FloatFifoBuffer;
import app.buffer.FloatList;
import app.buffer.IntWrapper;
import buffer.IntegerFifoBuffer;
import buffer.IntegerList;
import app.buffer.LongFifoBuffer;
import app.buffer.LongList;
import app.buffer.MutableRange;
import app.buffer.NumericRange;
import app.buffer.Range;
import app.buffer.SearchableDateList;
import app.buffer.ShortFifoBuffer;
import app.buffer.ShortList;
import app.buffer.Tagged;
import listeners.BufferListener;
import listeners.DefaultBufferListener;
import app.util2.ReadWriteLocker;
import values.BoundedValueType;

public abstract class AbstractFifoBuffer extends AbstractSeries implements AnimationBase {
  public final BufferListener listener;
  public final SearchableDateList buffer;

  public AbstractFifoBuffer(Class type, DefaultBufferListener listener) {
    super(type);
    this.listener = listener;

    // Types with no entry in FifoBufferFactory.typeCodes are rejected here, before any buffer
    // exists.
    final Tagged typeCode = (Tagged) FifoBufferFactory.typeCodes.get(type);
    if (typeCode == null) {
      throw new UnsupportedOperationException(
          String.format("Type %s is not supported by FifoBufferFactory", type.getSimpleName()));
    }

    // the type code selects the list implementation; fifo buffers start with capacity 128
    SearchableDateList buffer;
    // Codes 0 to 6 get a plain growable list. Every other code, including any value above 12, gets
    // a fifo buffer marked as sorted and evenly spaced with step 1.0.
    switch (((IntWrapper) typeCode).value) {
      case 0:
        buffer = new ByteList();
        break;
      case 1:
        buffer = new ShortList();
        break;
      case 2:
        buffer = new IntegerList();
        break;
      case 3:
        buffer = new LongList();
        break;
      case 4:
        buffer = new FloatList();
        break;
      case 5:
        buffer = new DoubleList();
        break;
      case 6:
        buffer = new DateList();
        break;
      case 7:
        {
          ByteFifoBuffer fifo = new ByteFifoBuffer(128);
          buffer = fifo;
          fifo.sorted = true;
          fifo.evenlySpaced = true;
          fifo.spacing = 1.0;
          break;
        }
      case 8:
        {
          ShortFifoBuffer fifo = new ShortFifoBuffer(128);
          buffer = fifo;
          fifo.sorted = true;
          fifo.evenlySpaced = true;
          fifo.spacing = 1.0;
          break;
        }
      case 9:
        {
          IntegerFifoBuffer fifo = new IntegerFifoBuffer(128);
          buffer = fifo;
          fifo.sorted = true;
          fifo.evenlySpaced = true;
          fifo.spacing = 1.0;
          break;
        }
      case 10:
        {
          LongFifoBuffer fifo = new LongFifoBuffer(128);
          buffer = fifo;
          fifo.sorted = true;
          fifo.evenlySpaced = true;
          fifo.spacing = 1.0;
          break;
        }
      case 11:
        {
          FloatFifoBuffer fifo = new FloatFifoBuffer(128);
          buffer = fifo;
          fifo.sorted = true;
          fifo.evenlySpaced = true;
          fifo.spacing = 1.0;
          break;
        }
      case 12:
        {
          DoubleFifoBuffer fifo = new DoubleFifoBuffer(128);
          buffer = fifo;
          fifo.sorted = true;
          fifo.evenlySpaced = true;
          fifo.spacing = 1.0;
          break;
        }
      default:
        {
          DateFifoBuffer fifo = new DateFifoBuffer(128);
          buffer = fifo;
          fifo.sorted = true;
          fifo.evenlySpaced = true;
          fifo.spacing = 1.0;
          break;
        }
    }

    this.buffer = buffer;
  }

  @Override
  public final void fillFromWindow(MutableRange target) {
    boolean enabled = listener.enabled;
    SearchableDateList buffer = this.buffer;

    // When enabled and non-empty, the first and last entries are used as the bounds, so this
    // assumes the buffer is in ascending order. An empty buffer falls back to the full bounds of
    // the value type. When disabled, the buffer computes its own full range.
    if (enabled) {
      if (!buffer.isEmpty()) {
        Comparable min = (Comparable) buffer.get(0);
        Comparable max = (Comparable) buffer.get(buffer.size() - 1);
        ((Range) target).setRange(min, max);
      } else {
        BoundedValueType typeBounds = (BoundedValueType) this.typeBounds;
        Comparable min = (Comparable) typeBounds.min();
        Comparable max = (Comparable) typeBounds.max();
        ((Range) target).setRange(min, max);
      }
    } else buffer.computeFullRange(target);
  }

  /**
   * Writes into dest an inclusive index range over the buffer for the window [min, max], notifying
   * dest of each bound it changes; canUseIndices says whether min and max are already indices or
   * are axis values to search for.
   */
  public final void clampRange(
      NumericRange dest, double min, double max, boolean canUseIndices) {
    SearchableDateList buffer = this.buffer;

    // An empty buffer yields (0, -1), where min exceeds max, so no index is covered.
    if (buffer.isEmpty()) {
      dest.setRange(0, -1);
      return;
    }

    if (canUseIndices) {
      // min and max represent indices
      final double minIndex = Math.max(Math.floor(min), 0.0);
      final double maxIndex = Math.min(Math.ceil(max), buffer.size() - 1);
      dest.setRangeFromDoubles(minIndex, maxIndex);
    } else {
      // min and max represent values
      dest.setRange(-1, -1);
      // Starts from (-1, -1), so a window that misses the buffered span leaves dest at that value.
      final int maxIndex = buffer.size() - 1;

      // if not enabled then just take all
      if (!listener.enabled) {
        dest.setRangeFromDoubles(0.0, maxIndex);
      } else {
        Class type = this.type;

        // nearest values
        if (type == Byte.class
            || type == Short.class
            || type == Integer.class
            || type == Long.class) {
          // Integer-like types widen the window outward to whole numbers before searching, so min
          // 2.4 and max 5.1 become 2.0 and 6.0.
          min = Math.floor(min);
          max = Math.ceil(max);
        }

        BoundedValueType valueTypeBounds = (BoundedValueType) this.typeBounds;

        Comparable minValue = (Comparable) valueTypeBounds.fromDouble(min);
        Comparable maxValue = (Comparable) valueTypeBounds.fromDouble(max);

        // The read lock keeps appends from changing the buffer between the first/last reads and
        // the two index searches.
        ReadWriteLocker readWriteLock = updateGuard;
        readWriteLock.acquireRead();

        try {
          Comparable first = (Comparable) buffer.get(0);
          Comparable last = (Comparable) buffer.get(maxIndex);

          // Searches only when the window overlaps the buffered span, meaning the last entry is at
          // least minValue and the first is at most maxValue.
          if (last.compareTo(minValue) >= 0 &&
              first.compareTo(maxValue) <= 0) {
            dest.setRangeFromDoubles(
                buffer.indexOfRange(minValue, 3), buffer.indexOfRange(maxValue, 4));
          }
        } finally {
          readWriteLock.releaseRead();
        }
      }
    }

    // Brings each bound into 0 to size-1 on its own, notifying dest of every change with its old
    // and new bounds.
    if (dest.isNonNegative()) {
      // clamp min and max
      final Integer minimum = Math.max(((Integer) dest.min).intValue(), 0);
      if (!Objects.equals(dest.min, minimum)) {
        final Comparable min1 = dest.min;
        dest.min = minimum;
        final Comparable max1 = dest.max;
        dest.notifyChanged(2, min1, max1, minimum, max1);
      }

      final Integer maximum = Math.min(((Integer) dest.max).intValue(), buffer.size() - 1);
      if (!Objects.equals(dest.max, maximum)) {
        final Comparable maximum1 = dest.max;
        dest.max = maximum;
        final Comparable min1 = dest.min;
        dest.notifyChanged(1, min1, maximum1, min1, maximum);
      }
    }

    // Clamping can leave min above max. With size 5, dest (7, 9) becomes (7, 4), so min is reset
    // to 0 and the result is (0, 4).
    if (((Integer) dest.min).compareTo((Integer) dest.max) > 0) {
      if (!Objects.equals(dest.min, 0)) {
        final Comparable oldMin = dest.min;
        dest.min = 0;
        final Comparable oldMax = dest.max;
        dest.notifyChanged(2, oldMin, oldMax, 0, oldMax);
      }
    }
  }
}
