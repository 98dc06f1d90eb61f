// Stand-in for the charting library's renderable series base (the library is on no registry
// here): a series that draws itself into the surface's plot area, on the y range the surface
// fits to all its series.
package com.scichart.charting.visuals.renderableSeries;

import android.graphics.Canvas;
import android.graphics.RectF;

public abstract class BaseRenderableSeries {

    /** Widens minMax ({min, max}) to the series' y values; a series with no data leaves it as it is. */
    public abstract void extendYRange(double[] minMax);

    /** Draws into area, yMax at its top and yMin at its bottom; draws nothing when the series holds no data. */
    public abstract void draw(Canvas canvas, RectF area, double yMin, double yMax);

    protected static float y(double value, double yMin, double yMax, RectF area) {
        double span = yMax > yMin ? yMax - yMin : 1.0;
        return (float) (area.bottom - (value - yMin) / span * area.height());
    }
}
