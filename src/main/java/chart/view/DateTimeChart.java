/*
 * Sets up a date axis. The constructor builds a default range around the current time, sets date
 * and time label patterns, installs a line series renderer and fixed spacing, and forces the
 * shared int setting to 5. Values convert to and from doubles through CommonUtils, with Long as
 * the native type.
 */
package chart.view;

import android.content.Context;

import java.util.Date;

import ads.protocol.CommonUtils;
import ads.protocol.DurationUtils;
import app.buffer.DateRange;
import app.buffer.MutableRange;
import app.buffer.Range;
import app.chart.render2.BaseSeriesUpdater;
import app.disposal.IntListener;
import app.disposal.ValueListener;
import app.trading2.ViewDragCallback;
import renderers.LineRenderer;
import results.ResultWrapper;
import spacing.FixedSpacing;
import spacing.SpacingStrategy;
import ticks.TickMarks;

// Date axis whose initial range spans one day either side of the current time.
@SuppressWarnings({"rawtypes","unchecked"})
public final class DateTimeChart extends AxisConfig implements ChartXAxis {

    // formats the time part of the labels
    public final ValueListener secondaryFormatter;

    public DateTimeChart(final Context context) {
        super(createDefaultRange(new Date()), new ChartLayout(context));
        ResultWrapper wrapper = this.resultWrapper;
        this.secondaryFormatter = new ValueListener(wrapper, 0);
        primaryFormatter.setPattern("dd MMM yyyy");
        this.secondaryFormatter.setPattern("HH:mm:ss");
        IntListener intListener = this.intListener;
        // The value is written and listeners are notified only when the listener is enabled and
        // the value differs. An unchanged or disabled listener gets no event.
        if (intListener.enabled && intListener.value != 5) {
            intListener.value = 5;
            intListener.onValueChanged(5);
        }

        LineRenderer lineRenderer = new LineRenderer();
        BaseSeriesUpdater baseSeriesUpdater = this.seriesUpdater;
        if (baseSeriesUpdater != lineRenderer) {
            // Old services are disconnected before the field changes and the new renderer is bound
            // after it. The element is then invalidated so it redraws with the new renderer. The
            // spacing strategy below is swapped in the same order.
            ViewDragCallback.disconnectServices(this, baseSeriesUpdater);
            this.seriesUpdater = lineRenderer;
            ViewDragCallback.bindServices(this, lineRenderer);
            this.invalidateElement(true);
        }

        setTickMarks(new TickMarks(0));

        FixedSpacing fs = new FixedSpacing(0);
        SpacingStrategy spacing = this.spacingStrategy;
        if (spacing != fs) {
            ViewDragCallback.disconnectServices(this, spacing);
            this.spacingStrategy = fs;
            ViewDragCallback.bindServices(this, fs);
            this.invalidateElement(true);
        }
    }

    // both bounds are taken from the same instant
    private static DateRange createDefaultRange(final Date now) {
        // The offset is scale(86400000, 1.0) milliseconds in each direction, giving [now - d, now
        // + d] for that offset d.
        long start = now.getTime() - DurationUtils.scale(86400000, 1.0);
        long time = now.getTime();
        long end = DurationUtils.scale(86400000, 1.0) + time;
        return new DateRange(new Date(start), new Date(end));
    }

    @Override
    public final double toDoubleValue(final Comparable value) {
        return CommonUtils.toDouble(value);
    }

    @Override
    public final Comparable fromDoubleValue(final double value) {
        return CommonUtils.toDate(value);
    }

    @Override
    public final Class getDataType() {
        return DateRange.class;
    }

    @Override
    public final Class getNativeType() {
        return Long.class;
    }

    @Override
    public final boolean isInRange(final MutableRange range) {
        Comparable minimum = this.minimumValue;
        // Only the start is checked, and the range's minimum must be a Date. Its epoch
        // milliseconds, as a double, must be at least the minimum value. A null minimum accepts
        // any range.
        return minimum == null || CommonUtils.toDouble(((Date)((Range)range).getMin()).getTime()) >= CommonUtils.toDouble(minimum);
    }
}
