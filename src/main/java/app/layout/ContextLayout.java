/*
 * Final layout that passes its series container and display metrics straight to the LayoutBase
 * constructor.
 */
package app.layout;

import android.util.DisplayMetrics;

import chart.series.SeriesContainer;

public final class ContextLayout extends LayoutBase {
    public ContextLayout(SeriesContainer source, DisplayMetrics metrics) {
        super(source, metrics);
    }
}
