/*
 * Shared base of the chart series. It holds the value type, its bounds and ranges, a list of
 * observers, and a read/write guard that subclasses take around buffer access. notifyObservers
 * marks every observer dirty and invalidates it, but does nothing while UpdateSuspender reports
 * this series as suspended. onSuspensionChanged runs it again once a suspender reports a change,
 * so updates held back while suspended still reach the observers.
 */
package app.series;

import app.buffer.MutableRange;
import app.buffer.SeriesFactories;
import chart.SeriesObserver;
import app.disposal.UpdateSuspender;
import ads.protocol.AdUtils;
import ads.protocol.AdUtils2;
import app.util2.ReadWriteLocker;
import values.ValueType;
import values.ValueTypes;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractSeries implements RangeSource, Readable {
  /**
   * Guarded by lock: addObserver and notifyObservers both synchronize on it before touching the
   * list.
   */
  public final ArrayList<SeriesObserver> observers = new ArrayList<>();
  public final Object lock = new Object();
  public final Class type;
  public final Class doubleType;

  public final ValueType typeBounds;
  public final ValueType doubleBounds;

  public final MutableRange typeRange;
  public final MutableRange doubleRange;

  /**
   * Counter exposed through getUpdateSuspenderCount, presumably for UpdateSuspender to use when
   * deciding whether updates are held back.
   */
  public final AtomicInteger updateSuspenders = new AtomicInteger();
  public final ReadWriteLocker updateGuard = new ReadWriteLocker();

  public AbstractSeries(Class valueType) {
    type = valueType;
    doubleType = Double.class;
    typeBounds = ValueTypes.of(valueType);
    doubleBounds = ValueTypes.of(Double.class);

    typeRange = SeriesFactories.createByClass(valueType);
    doubleRange = SeriesFactories.createByClass(Double.class);
  }

  public final void addObserver(SeriesObserver observer) {
    // A null observer is rejected, and an observer already present is not added twice.
    AdUtils.checkNotNull(observer, "observer");

    synchronized (lock) {
      AdUtils2.addIfAbsent(observers, observer);
    }
  }

  @Override
  public final void onSuspensionChanged(UpdateSuspender suspender) {
    if (suspender.changed) notifyObservers();
  }

  public final void notifyObservers() {
    if (!UpdateSuspender.isSuspended(this)) {
      synchronized (lock) {
        final int size = observers.size();

        if (size > 0) {
          for (int i = 0; i < size; i++) {
            SeriesObserver observer = observers.get(i);
            observer.dirty = true;
            observer.invalidate();
          }
        }
      }
    }
  }

  @Override
  public final AtomicInteger getUpdateSuspenderCount() {
    return updateSuspenders;
  }

  public abstract void fillFromWindow(MutableRange target);

  public abstract void fillFromSummary(MutableRange target);
}
