// Stand-in for the charting library's axis core (the library is on no registry here): an axis of the chart, its
// alignment, its orientation, whether it is an x axis, its offset and its render state, and the text of one of its
// values.
package chart.view;

import state.RenderState;

public abstract class AxisConfig implements ChartSurface, ChartElement {
    /** The Auto alignment as the shrinker stores it (util.GripDirections: its ordinal plus one). */
    public static final int ALIGNMENT_AUTO = 5;

    public final RenderState renderState = new RenderState();
    public int axisAlignment = ALIGNMENT_AUTO;
    public boolean horizontal = true;
    public boolean isXAxis;
    public final Offset offset = new Offset();

    public boolean isHorizontalAxis() {
        return horizontal;
    }

    /** Whether values along this axis are measured on the Y axis (a vertical x axis). */
    public boolean usesYAxis() {
        return !horizontal;
    }

    /** The text of a value of this axis (an axis marker's). */
    public CharSequence formatAxisValue(Comparable value) {
        return String.valueOf(value);
    }

    /** How far, in pixels, the axis is moved from its place. */
    public static final class Offset {
        public float amount;
    }
}
