/*
 * Single-value series: each append writes a timestamp to the inherited buffer and a value to a
 * parallel values list, under the write lock, then notifies observers and the listener. queryRange
 * and fillFromSummary take their y range from values only.
 */
package app.series;

import app.buffer.FifoBufferFactory;
import app.buffer.MutableRange;
import app.buffer.NumericRange;
import app.buffer.SearchableDateList;
import app.buffer.SeriesFactories;
import app.buffer.TypedList;
import listeners.DefaultBufferListener;
import app.util2.ReadWriteLocker;

public final class TimestampedBuffer extends AbstractFifoBuffer implements Buffered {
  public final TypedList values;

  public TimestampedBuffer(Class type) {
    // Each instance creates its own listener; the constructor offers no way to pass one in.
    super(type, new DefaultBufferListener());
    values = FifoBufferFactory.createDefault();
  }

  @Override
  public final MutableRange queryRange(NumericRange boundsRange) {
    int min = Math.max(((Integer) boundsRange.min).intValue(), 0);
    // Converts the inclusive bounds into a half-open span within the buffer. With bounds (2, 9)
    // and size 6, it becomes [2, 6).
    int max = Math.min(((Integer) boundsRange.max).intValue() + 1, buffer.size());
    MutableRange result = SeriesFactories.createByClass(doubleType);

    ReadWriteLocker readWriteLock = this.updateGuard;
    readWriteLock.acquireRead();
    TypedList values = this.values;

    try { values.computeRange(min, max, result);
    } finally {
      readWriteLock.releaseRead(); }

    return result;
  }

  @Override
  public final void fillFromSummary(MutableRange target) {
    values.computeAll(target);
  }

  public final void append(Comparable timestamp, Double value) {
    SearchableDateList buffer = this.buffer;
    ReadWriteLocker updateLock = this.updateGuard;

    updateLock.acquireWrite();

    try {
      // The timestamp and the value are added together under the same write lock, so readers never
      // see one list longer than the other.
      buffer.add(timestamp);
      this.values.add(value);
      notifyObservers();
      ((DefaultBufferListener) listener).onBufferChanged(buffer);
    } finally {
      updateLock.releaseWrite();
    }
  }

  @Override
  public final boolean isReady() {
    return buffer.size() > 0 && values.size() > 0;
  }

  @Override
  public final TypedList getLatestBuffer() {
    return values;
  }
}
