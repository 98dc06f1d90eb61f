// Stand-in for the charting library's line annotation base (the library is on no registry here): a line between
// two data points (x1, y1) and (x2, y2) on the chart's axes, drawn with a stroke, with a circle grip at its ends.
package annotation;

import android.content.Context;

import app.chart.render.CanvasRenderer;
import chart.view.ChartSurface;
import graphics.StrokeFill;
import app.buffer.Range;

public abstract class LineAnnotationBase {
    private final Context context;
    private Comparable<?> x1, y1, x2, y2;
    private StrokeFill stroke;
    private ChartSurface xAxis, yAxis;
    private final GripShape resizingGrip;

    protected LineAnnotationBase(Context context) {
        this.context = context;
        float density = context.getResources().getDisplayMetrics().density;
        this.resizingGrip = new CircleGrip(2f * density, 6f * density, 0xFFFFFFFF, 0x80FFFFFF);
    }

    public Context getContext() {
        return context;
    }

    public void setX1(Comparable<?> x1) {
        this.x1 = x1;
    }

    public void setY1(Comparable<?> y1) {
        this.y1 = y1;
    }

    public void setX2(Comparable<?> x2) {
        this.x2 = x2;
    }

    public void setY2(Comparable<?> y2) {
        this.y2 = y2;
    }

    public Comparable<?> getX1() {
        return x1;
    }

    public Comparable<?> getY1() {
        return y1;
    }

    public Comparable<?> getX2() {
        return x2;
    }

    public Comparable<?> getY2() {
        return y2;
    }

    public StrokeFill getStroke() {
        return stroke;
    }

    public void setStroke(StrokeFill stroke) {
        this.stroke = stroke;
    }

    public ChartSurface getXAxis() {
        return xAxis;
    }

    public ChartSurface getYAxis() {
        return yAxis;
    }

    /** The axes the annotation's values are on; the chart sets them when it adds the annotation. */
    public void attachTo(ChartSurface xAxis, ChartSurface yAxis) {
        this.xAxis = xAxis;
        this.yAxis = yAxis;
    }

    public GripShape getResizingGrip() {
        return resizingGrip;
    }

    /** The axis the annotation's primary coordinate is measured on. */
    public ChartSurface getUsedAxis() {
        return xAxis;
    }

    /** Fits the computed coordinates to the surface; the base keeps them as they are. */
    public void computeHandleBounds(AnnotationCoordinates coordinates, AnnotationSurface surface, Range range, Range valueRange) {
    }

    /** The renderer that draws the annotation's grips. */
    public abstract CanvasRenderer createRenderer();
}
