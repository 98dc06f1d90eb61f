/*
 * Holds mutable zoom amounts for the X and Y axes.
 */
package chart.gesture;

public abstract class ZoomFactors {
    public double zoomX;
    public double zoomY;

    public ZoomFactors() {
    }
}
