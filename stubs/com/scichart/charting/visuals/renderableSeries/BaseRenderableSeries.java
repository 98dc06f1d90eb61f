// Stand-in for the charting library's renderable series base (the library is on no registry
// here): a series that draws itself into the surface's plot area.
package com.scichart.charting.visuals.renderableSeries;

import android.graphics.Canvas;
import android.graphics.RectF;

public abstract class BaseRenderableSeries {

    /** Draws into area; returns nothing and draws nothing when the series holds no data. */
    public abstract void draw(Canvas canvas, RectF area);
}
