// Stand-in for the charting library's anchored annotation base (the library is on no registry here): an annotation
// that is a view of its own (a label), put at its point (x1, y1) of the chart's axes, on the layer annotationSurface
// names, by its horizontal and vertical anchor. The chart surface stand-in (SciChartSurface) adds it to its views,
// tells it each new y range (onRangeChanged) and lays it out at the pixel transformValue gives for y1.
package annotation;

import android.content.Context;
import android.widget.FrameLayout;

import app.buffer.Range;
import app.chart.render.CanvasRenderer;
import app.disposal.IntValue;
import app.disposal.ObservableValue;
import axis.AxisDirection;
import chart.view.ChartSurface;
import theme.ThemeSource;

import java.util.Date;

public abstract class AnchoredAnnotation extends FrameLayout implements AnnotationContainer {
    public final ObservableValue<AnnotationLayer> annotationSurface = new ObservableValue<>(AnnotationLayer.AboveChart);
    public final ObservableValue<Alignment> horizontalAnchor = new ObservableValue<>(Alignment.Left);
    public final ObservableValue<VerticalAnchorPoint> verticalAnchor = new ObservableValue<>(VerticalAnchorPoint.Top);
    public final ObservableValue<GripShape> resizingGrip;
    /** An int setting of the annotation that a redraw listener (IntListener's other kinds) writes before a relayout. */
    public final IntValue config = new IntValue(0);
    private Comparable x1, y1;
    private ChartSurface xAxis, yAxis;
    private Range range;
    private int pixelSize;

    protected AnchoredAnnotation(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        resizingGrip = new ObservableValue<>(new CircleGrip(2f * density, 6f * density, 0xFFFFFFFF, 0x80FFFFFF));
    }

    public AnnotationLayer getAnnotationSurface() {
        return annotationSurface.value;
    }

    public Alignment getHorizontalAnchorPoint() {
        return horizontalAnchor.value;
    }

    public VerticalAnchorPoint getVerticalAnchorPoint() {
        return verticalAnchor.value;
    }

    public GripShape getResizingGrip() {
        return resizingGrip.value;
    }

    public Comparable getX1() {
        return x1;
    }

    public void setX1(Comparable x1) {
        this.x1 = x1;
    }

    public Comparable getY1() {
        return y1;
    }

    public void setY1(Comparable y1) {
        this.y1 = y1;
    }

    public ChartSurface getXAxis() {
        return xAxis;
    }

    public ChartSurface getYAxis() {
        return yAxis;
    }

    /** The axes the annotation's values are on; the chart sets them when it shows the annotation. */
    public void attachTo(ChartSurface xAxis, ChartSurface yAxis) {
        this.xAxis = xAxis;
        this.yAxis = yAxis;
    }

    /**
     * The pixel of value along an axis of pixelSize pixels showing range: from the left on a horizontal
     * axis, from the top on a vertical one (the range's max at the top).
     */
    public float transformValue(Comparable value, int pixelSize, Range range, AxisDirection direction) {
        this.range = range;
        this.pixelSize = pixelSize;
        double min = toDouble(range.min);
        double span = toDouble(range.max) - min;
        double fraction = span == 0 ? 0.5 : (toDouble(value) - min) / span;
        return (float) ((direction == AxisDirection.Vertical ? 1 - fraction : fraction) * pixelSize);
    }

    /** The value at a pixel of the vertical axis the annotation was last placed on (transformValue's inverse). */
    public Comparable getValueAtPixel(float pixel, ChartSurface axis) {
        double min = toDouble(range.min);
        return min + (1 - pixel / pixelSize) * (toDouble(range.max) - min);
    }

    /** Told each new range of the axes the annotation is on. */
    public void onRangeChanged(Range oldRange, Range newRange) {
        updateAnnotation(oldRange, newRange);
    }

    /** Brings the annotation up to date with its axes; the base holds nothing that depends on them. */
    public void updateAnnotation(Range oldRange, Range newRange) {
    }

    /** Takes the chart theme's colours; the base has none of its own. */
    public void applyTheme(ThemeSource themeSource) {
    }

    /** The renderer that draws the annotation's grips while it is edited. */
    public abstract CanvasRenderer createRenderer();

    private static double toDouble(Comparable value) {
        return value instanceof Date ? ((Date) value).getTime() : ((Number) value).doubleValue();
    }
}
