/*
 * Candle series keeping timestamps in the inherited buffer and opens, highs, lows and closes in
 * four lists, one entry per timestamp. appendBatch extends all five under the write lock and then
 * notifies observers and the listener. queryRange and fillFromSummary derive the y range from
 * highs and lows only. The series reports ready once all five hold data.
 */
package app.series;

import app.buffer.FifoBufferFactory;
import app.buffer.MutableRange;
import app.buffer.NumericRange;
import app.buffer.Range;
import app.buffer.SearchableDateList;
import app.buffer.SeriesFactories;
import app.buffer.TypedList;
import listeners.DefaultBufferListener;
import app.util2.ReadWriteLocker;

import java.util.ArrayList;

public final class OhlcBuffer extends AbstractFifoBuffer implements BaseResampler, Buffered {
  public TypedList opens;
  public TypedList highs;
  public TypedList lows;
  public TypedList closes;

  public OhlcBuffer(Class type, DefaultBufferListener listener) {
    super(type, listener);
    opens = FifoBufferFactory.createDefault();
    highs = FifoBufferFactory.createDefault();
    lows = FifoBufferFactory.createDefault();
    closes = FifoBufferFactory.createDefault();
  }

  @Override
  public final MutableRange queryRange(NumericRange boundsRange) {
    // Turns the inclusive index bounds into a half-open span clamped to the buffer. With bounds
    // (-3, 10) and size 5, it becomes [0, 5).
    final int min = Math.max(((Integer) boundsRange.min).intValue(), 0);
    final int max = Math.min(((Integer) boundsRange.max).intValue() + 1, buffer.size());
    final MutableRange result = SeriesFactories.createByClass(doubleType);
    final ReadWriteLocker readWriteLock = this.updateGuard;

    readWriteLock.acquireRead();

    final TypedList lows = this.lows;
    final TypedList highs = this.highs;

    try {
      // The highs range is saved first because lows.computeRange writes into the same result. The
      // saved highs bounds are then passed to intersectWith.
      highs.computeRange(min, max, result);
      Comparable minValue = ((Range) result).min;
      Comparable maxValue = ((Range) result).max;

      lows.computeRange(min, max, result);
      ((Range) result).intersectWith(minValue, maxValue);
    } finally {
      readWriteLock.releaseRead();
    }

    return result;
  }

  @Override
  public final void fillFromSummary(MutableRange target) {
    // The overall range runs from the smallest low to the largest high.
    final Comparable maxValue = this.highs.maxValue();
    final Comparable minValue = this.lows.minValue();
    ((Range) target).setRange(minValue, maxValue);
  }

  /**
   * The five lists are appended as given, with no length check, so callers must pass equal-length
   * lists to keep each index lined up with its timestamp.
   */
  public final void appendBatch(
      ArrayList timestamps,
      ArrayList opens,
      ArrayList highs,
      ArrayList lows,
      ArrayList closes) {

    final SearchableDateList buffer = this.buffer;
    final ReadWriteLocker rwLock = this.updateGuard;

    rwLock.acquireWrite();

    try {
      buffer.size();
      buffer.appendAll(timestamps);
      this.opens.addAllList(opens);
      this.highs.addAllList(highs);
      this.lows.addAllList(lows);
      this.closes.addAllList(closes);
      // Observers and the listener are notified while the write lock is still held, after all five
      // lists have been extended.
      notifyObservers();
      ((DefaultBufferListener) listener).onBufferChanged(buffer);
    } finally {
      rwLock.releaseWrite();
    }
  }

  @Override
  public final boolean isReady() {
    return buffer.size() > 0
        && opens.size() > 0
        && highs.size() > 0
        && lows.size() > 0
        && closes.size() > 0;
  }

  @Override
  public final TypedList getLatestBuffer() {
    return closes;
  }
}
