// Stand-in for the charting library's chart view (com.scichart.charting.visuals.SciChartSurface;
// the library is on no registry here): a plain view holding the chart's series, annotations and
// axes. It fits the y axis to its series' values, draws the series on that range, the line
// annotations across the plot at their y value, and lays its annotation views (the axis markers)
// out on the y axis strip at its right, centred on their y value. Its licence check always
// refuses (see SciChartCoreNativeJNI); no key is made.
package com.scichart.charting.visuals;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import annotation.AnchoredAnnotation;
import annotation.AnnotationCoordinates;
import annotation.AnnotationLayer;
import annotation.AnnotationSurface;
import annotation.LineAnnotationBase;
import annotation.VerticalAnchorPoint;
import app.buffer.DoubleRange;
import app.buffer.Range;
import axis.AxisDirection;
import chart.view.AxisConfig;
import chart.view.ChartSurface;
import com.scichart.charting.visuals.axes.AutoRange;
import com.scichart.charting.visuals.axes.IAxis;
import com.scichart.charting.visuals.renderableSeries.BaseRenderableSeries;
import com.scichart.core.cpp.SciChartCoreNativeJNI;
import graphics.StrokeFill;

import app.disposal.UpdateSuspendable;
import app.disposal.UpdateSuspender;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class SciChartSurface extends FrameLayout implements UpdateSuspendable, AnnotationSurface {

    private static boolean licensed;

    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final List<Object> renderableSeries = new ArrayList<>();
    private final List<Object> annotations = new ArrayList<>();
    private final List<IAxis> xAxes = new ArrayList<>();
    private final List<IAxis> yAxes = new ArrayList<>();
    // The open update suspenders (app.disposal.UpdateSuspender, the library's own): the chart redraws
    // once the last one is released.
    private final AtomicInteger updateSuspenderCount = new AtomicInteger();
    private final Paint linePaint = new Paint();
    // The y range fitted to the series (null while they hold no value), and the plot's width left of the y axis strip.
    private DoubleRange yRange;
    private int plotWidth;

    public SciChartSurface(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public SciChartSurface(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** Hands the key to the licence check, which refuses it; the chart then runs unlicensed. */
    public static void setRuntimeLicenseKey(String key) {
        licensed = SciChartCoreNativeJNI.NativeCredentials_setRuntimeLicenseKey(key);
        if (!licensed) {
            Log.w("SciChartSurface", "The licence key was refused; the chart runs unlicensed.");
        }
    }

    public static boolean isLicensed() {
        return licensed;
    }

    public ReadWriteLock getLock() {
        return lock;
    }

    public List<Object> getRenderableSeries() {
        return renderableSeries;
    }

    public List<Object> getAnnotations() {
        return annotations;
    }

    public List<IAxis> getXAxes() {
        return xAxes;
    }

    public List<IAxis> getYAxes() {
        return yAxes;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        updateAxesAndAnnotations();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Gives the axes their roles, fits the y range to the series and brings the annotations up to date. */
    private void updateAxesAndAnnotations() {
        for (IAxis axis : xAxes) {
            ((AxisConfig) axis).isXAxis = true;
            ((AxisConfig) axis).horizontal = true;
        }
        for (IAxis axis : yAxes) {
            ((AxisConfig) axis).isXAxis = false;
            ((AxisConfig) axis).horizontal = false;
        }
        double[] minMax = {Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY};
        for (Object series : renderableSeries) {
            if (series instanceof BaseRenderableSeries) {
                ((BaseRenderableSeries) series).extendYRange(minMax);
            }
        }
        DoubleRange oldRange = yRange;
        yRange = minMax[0] <= minMax[1] ? new DoubleRange(minMax[0], minMax[1]) : null;
        ChartSurface xAxis = xAxes.isEmpty() ? null : (ChartSurface) xAxes.get(0);
        ChartSurface yAxis = yAxes.isEmpty() ? null : (ChartSurface) yAxes.get(0);
        if (yRange != null && yAxis != null && yAxes.get(0).getAutoRange() == AutoRange.Always) {
            yAxes.get(0).setVisibleRange(yRange);
        }
        for (Object annotation : annotations) {
            if (annotation instanceof LineAnnotationBase) {
                ((LineAnnotationBase) annotation).attachTo(xAxis, yAxis);
            } else if (annotation instanceof AnchoredAnnotation) {
                AnchoredAnnotation anchored = (AnchoredAnnotation) annotation;
                anchored.attachTo(xAxis, yAxis);
                if (yAxis != null && yRange != null) {
                    anchored.onRangeChanged(oldRange, yRange);
                }
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int axisWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof AnchoredAnnotation
                    && ((AnchoredAnnotation) child).getAnnotationSurface() == AnnotationLayer.YAxis) {
                axisWidth = Math.max(axisWidth, child.getMeasuredWidth());
            }
        }
        plotWidth = right - left - axisWidth;
        int height = bottom - top;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof AnchoredAnnotation)) {
                continue;
            }
            AnchoredAnnotation annotation = (AnchoredAnnotation) child;
            if (yRange == null || annotation.getY1() == null || annotation.getYAxis() == null
                    || annotation.getAnnotationSurface() != AnnotationLayer.YAxis) {
                // Nothing to place it by: it takes no room.
                child.layout(0, 0, 0, 0);
                continue;
            }
            int y = Math.round(annotation.transformValue(annotation.getY1(), height, yRange, AxisDirection.Vertical));
            int childHeight = child.getMeasuredHeight();
            VerticalAnchorPoint anchor = annotation.getVerticalAnchorPoint();
            int childTop = anchor == VerticalAnchorPoint.Center ? y - childHeight / 2
                    : anchor == VerticalAnchorPoint.Bottom ? y - childHeight : y;
            child.layout(plotWidth, childTop, plotWidth + child.getMeasuredWidth(), childTop + childHeight);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (yRange == null) {
            return;
        }
        double yMin = (Double) yRange.min;
        double yMax = (Double) yRange.max;
        RectF area = new RectF(0, 0, plotWidth, getHeight());
        lock.readLock().lock();
        try {
            for (Object series : renderableSeries) {
                if (series instanceof BaseRenderableSeries) {
                    ((BaseRenderableSeries) series).draw(canvas, area, yMin, yMax);
                }
            }
        } finally {
            lock.readLock().unlock();
        }
        Object xRange = xAxes.isEmpty() ? null : xAxes.get(0).getVisibleRange();
        for (Object annotation : annotations) {
            if (annotation instanceof LineAnnotationBase) {
                drawLine((LineAnnotationBase) annotation, canvas, xRange instanceof Range ? (Range) xRange : null, yMin, yMax);
            }
        }
    }

    /** A line annotation across the plot at its y value, as wide as its own bounds make it, in its stroke. */
    private void drawLine(LineAnnotationBase annotation, Canvas canvas, Range xRange, double yMin, double yMax) {
        StrokeFill stroke = annotation.getStroke();
        if (annotation.getY1() == null || stroke == null || !stroke.isVisible()) {
            return;
        }
        double span = yMax > yMin ? yMax - yMin : 1.0;
        float y = (float) ((yMax - ((Number) annotation.getY1()).doubleValue()) / span * getHeight());
        AnnotationCoordinates coordinates = new AnnotationCoordinates();
        coordinates.startPoint.set(0, y);
        coordinates.endPoint.set(plotWidth, y);
        annotation.computeHandleBounds(coordinates, this, xRange, yRange);
        linePaint.setColor(stroke.color);
        linePaint.setAntiAlias(stroke.antiAliasing);
        linePaint.setStrokeWidth(stroke.width);
        linePaint.setStyle(Paint.Style.STROKE);
        float[] intervals = stroke.intervals;
        linePaint.setPathEffect(intervals != null && intervals.length >= 2 ? new DashPathEffect(intervals, 0) : null);
        canvas.drawLine(coordinates.startPoint.x, coordinates.startPoint.y, coordinates.endPoint.x, coordinates.endPoint.y, linePaint);
    }

    @Override
    public int getLayoutWidth() {
        return plotWidth;
    }

    @Override
    public int getLayoutHeight() {
        return getHeight();
    }

    /** The chart changed: its annotation views follow its annotations, then it is laid out and drawn again. */
    @Override
    public void onSuspenderReleased(UpdateSuspender updateSuspender) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (getChildAt(i) instanceof AnchoredAnnotation && !annotations.contains(getChildAt(i))) {
                removeViewAt(i);
            }
        }
        for (Object annotation : annotations) {
            if (annotation instanceof AnchoredAnnotation && ((View) annotation).getParent() == null) {
                addView((View) annotation, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
        }
        requestLayout();
        invalidate();
    }

    @Override
    public AtomicInteger getUpdateSuspenderCount() {
        return updateSuspenderCount;
    }

    @Override
    public UpdateSuspender getUpdateSuspender() {
        return new UpdateSuspender(this);
    }
}
