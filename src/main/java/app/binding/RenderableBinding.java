/*
 * Code 1 binds LineSeriesRenderer; any other code binds the other renderable-series class named
 * here.
 */
package app.binding;

import chart.series.LineSeriesRenderer;

public class RenderableBinding extends RenderableBase {
    public RenderableBinding(int i) {
        super(i != 1 ? com.scichart.charting.visuals.renderableSeries.a_2.class : LineSeriesRenderer.class);
    }
}
