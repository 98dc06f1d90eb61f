// Stand-in for the charting library's axis core (the library is on no registry here): an axis of the chart, its
// alignment, its orientation and its render state.
package chart.view;

import state.RenderState;

public abstract class AxisConfig implements ChartSurface, ChartElement {
    public final RenderState renderState = new RenderState();
    public int axisAlignment;
    public boolean horizontal = true;

    public boolean isHorizontalAxis() {
        return horizontal;
    }

    /** Whether values along this axis are measured on the Y axis (a vertical x axis). */
    public boolean usesYAxis() {
        return !horizontal;
    }
}
