/*
 * Reference-counts update suspension on an UpdateSuspendable: construction increments the counter
 * and release decrements it. The release that reaches zero calls onSuspenderReleased if active is
 * true. suspendUpdates also holds the surface's write lock around the action.
 */
package app.disposal;

import com.scichart.charting.visuals.SciChartSurface;

import common.ErrorLogger;

import java.util.concurrent.locks.Lock;

public final class UpdateSuspender extends CloseableBase {

    public final UpdateSuspendable suspender;
    public boolean active;

    public UpdateSuspender(final UpdateSuspendable chart) {

        suspender = chart;
        active = true;

        chart.getUpdateSuspenderCount().incrementAndGet();
    }

    public static boolean isSuspended(final UpdateSuspendable chart) {
        return chart.getUpdateSuspenderCount().get() != 0;
    }

    public static void suspendUpdates(final SciChartSurface surface, final Runnable action) {

        // The resource closes after the inner finally unlocks, so the lock is freed before the
        // count drops; exceptions are logged, not rethrown.
        try (final UpdateSuspender suspender = new UpdateSuspender(surface)) {
            final Lock lock = surface.getLock().writeLock();
            lock.lock();

            try {

                action.run();
            }
            finally {

                lock.unlock();
            }
        }
        catch (Exception exception) {

            ErrorLogger.log(exception);
        }
    }

    /** The form the chart view calls (ChartView2): runs [action] with the surface's updates suspended. */
    public static void using(final SciChartSurface surface, final Runnable action) {
        suspendUpdates(surface, action);
    }

    @Override
    public final void release() {

        // Example: two nested suspenders raise the count to 2. The inner release leaves 1 and
        // fires nothing; the outer release reaches 0 and fires.
        if (suspender.getUpdateSuspenderCount().decrementAndGet() == 0 && active) {

            suspender.onSuspenderReleased(this);
        }
    }
}
