/*
 * Abstract base that keeps the given series container in a public final field, where subclasses
 * and callers can read it.
 */
package app.layout;

import android.util.DisplayMetrics;

import chart.series.BaseRenderableSeries;
import chart.series.SeriesContainer;

public abstract class LayoutBase {
    public final BaseRenderableSeries source;

    public LayoutBase(SeriesContainer source, DisplayMetrics metrics) {
        this.source = source;
    }
}
