/*
 * Line renderer tagged with a fixed index; AxisLabelLayout passes 0 to 3.
 */
package chart.view;

public final class StrokeSlot extends QuadRenderer {

    public final int index;

    public StrokeSlot(int index) {
        super();
        this.index = index;
    }
}
