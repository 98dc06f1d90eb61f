/*
 * Zooms chart axes with pinch gestures. bindServices builds a ScaleGestureDetector, and
 * onTouchEvent forwards every event to it. On each scale step the detector reports a focus point
 * and a scale factor. onScale turns these into X and Y zoom amounts kept in scaleState, then
 * applyZoom spreads each axis's amount on either side of the focus point and sets the axis's new
 * visible range. The X and Y axis lists both come from the host, and only while services are
 * attached.
 */
package chart.gesture;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.ScaleGestureDetector;

import app.buffer.MutableRange;
import app.buffer.SeriesFactories;
import app.core.TraceEncoder;
import app.disposal.ChartAxisView;
import app.gesture.TouchState;
import app.services.ServiceLocator;

import chart.view.AxisConfig;

import direction.AxisDirection;

import surface.ChartSurfaceHost;

import theme.ThemeUtil;

import java.util.Collections;
import java.util.List;

public final class PinchZoomBehavior extends BaseChartBehavior implements ScaleGestureDetector.OnScaleGestureListener {
    public ScaleGestureDetector detector;
    public final AxisDirection direction;
    public final PointF focusPoint;
    /**
     * Multiplies each axis's zoom amount before it is split around the focus.
     */
    public final float maxScaleFactor;
    /**
     * Built with mode 0, so onScale splits the zoom between X and Y according to how the finger
     * span changes on each axis.
     */
    public final ZoomState scaleState;

    public PinchZoomBehavior() {
        this.maxScaleFactor = 2.0f;
        this.direction = AxisDirection.XyDirection;
        this.scaleState = new ZoomState(0, 0);
        this.focusPoint = new PointF();
    }

    @Override
    public final void reset() {
        this.detector = null;
        this.host = null;
        this.services.detach();
    }

    @Override
    public final void onTouchEvent(TouchState touchState) {
        // OR-ing keeps the event consumed if an earlier handler already consumed it.
        touchState.isConsumed |= this.detector.onTouchEvent(touchState.event);
    }

    public final void applyZoom(double d, double d2, PointF pointF, List list) {
        for (Object chartSurface : list) {
            AxisConfig axisConfig = (AxisConfig) chartSurface;
            // Horizontal axes take the X amount and vertical axes the Y amount, e.g. a zoomX of
            // 0.1 gives d5 = 0.2.
            double d5 = this.maxScaleFactor;
            if (axisConfig.isHorizontal()) {
                d5 *= d;
            } else {
                d5 *= d2;
            }
            boolean horizontal = axisConfig.isHorizontal();
            Rect rect = axisConfig.axisBounds;
            // Axis length in pixels along its own orientation.
            int width = horizontal ? rect.width() : rect.height();
            // Visibility 8: measure against the host when one is attached.
            if (axisConfig.visibility == 8) {
                ChartAxisView chartAxisView = this.host;
                if (chartAxisView != null) {
                    if (axisConfig.isHorizontal()) {
                        width = chartAxisView.getWidth();
                    } else {
                        width = chartAxisView.getHeight();
                    }
                }
            }
            boolean isHorizontal = axisConfig.isHorizontal();
            // The vertical position is measured from the bottom, because screen y grows downward.
            float f = isHorizontal ? pointF.x : width - pointF.y;
            // True for a flipped horizontal axis or for an unflipped vertical one; these swap the
            // two shares.
            boolean z = isHorizontal && axisConfig.flipped.value || !isHorizontal && !axisConfig.flipped.value;
            // Example: length 400 and focus x 100 give f2 = 0.25, so with d5 = 0.2 the shares are
            // d6 = 0.05 and d7 = 0.15.
            float f2 = f / width;
            double d6 = f2 * d5;
            double d7 = (1.0f - f2) * d5;
            // Split the zoom around the focus point, mirrored for flipped axes.
            if (z) {
                double d4 = d6;
                d6 = d7;
                d7 = d4;
            }
            TraceEncoder traceEncoder = axisConfig.traceEncoder;
            MutableRange copySeries = SeriesFactories.copySeries(axisConfig.visibleRange);
            // Throws NullPointerException if the axis has no trace encoder, before any range
            // changes.
            traceEncoder.getClass();
            copySeries.scaleBy(d6, d7);
            axisConfig.setVisibleRange(copySeries);
            // The scaled range is set as the visible range and then passed on as a range-changed
            // notification.
            axisConfig.notifyRangeChanged(copySeries);
        }
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        // Returning true lets the detector go on and deliver onScale calls for this gesture.
        this.focusPoint.set(scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
        return true;
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        this.focusPoint.set(scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
        ZoomState zoomState = this.scaleState;
        switch (zoomState.mode) {
            case 0:
                long timeDelta = scaleGestureDetector.getTimeDelta();
                // A zero time delta skips the update, so the previous step's zoom amounts are
                // applied again.
                if (timeDelta != 0) {
                    // Positive when the fingers pinch together and negative when they spread, e.g.
                    // a scale factor of 1.1 gives -0.1.
                    float scaleFactor = 1.0f - scaleGestureDetector.getScaleFactor();
                    float abs = Math.abs(scaleGestureDetector.getCurrentSpanX() - scaleGestureDetector.getPreviousSpanX());
                    float abs2 = Math.abs(scaleGestureDetector.getCurrentSpanY() - scaleGestureDetector.getPreviousSpanY());
                    float f = timeDelta;
                    // Span change per millisecond along each axis.
                    double d = abs / f;
                    double d2 = abs2 / f;
                    double hypot = Math.hypot(d, d2);
                    if (hypot != 0.0d) {
                        // Shares the zoom out in proportion to each axis's span speed: speeds 3
                        // and 4 give hypot 5, so -0.1 becomes zoomX -0.06 and zoomY -0.08.
                        double d3 = scaleFactor / hypot;
                        zoomState.zoomX = d * d3;
                        zoomState.zoomY = d2 * d3;
                        break;
                    } else {
                        // With no span change there is no zoom on either axis.
                        zoomState.zoomY = 0.0d;
                        zoomState.zoomX = 0.0d;
                        break;
                    }
                }
                break;
            default:
                // Other modes apply the same amount to both axes.
                zoomState.zoomX = 1.0f - scaleGestureDetector.getScaleFactor();
                zoomState.zoomY = zoomState.zoomX;
                break;
        }
        double d4 = zoomState.zoomX;
        double d5 = zoomState.zoomY;
        PointF pointF = this.focusPoint;
        AxisDirection axisDirection = this.direction;
        // With XyDirection both the X and the Y axis lists are zoomed; when detached, both lists
        // are empty.
        if (axisDirection == AxisDirection.XDirection || axisDirection == AxisDirection.XyDirection) {
            applyZoom(d4, d5, pointF, (List) (this.services.hasServices ? this.host.getXAxes() : Collections.emptyList()));
        }
        if (axisDirection == AxisDirection.YDirection || axisDirection == AxisDirection.XyDirection) {
            applyZoom(d4, d5, pointF, (List) (this.services.hasServices ? this.host.getYAxes() : Collections.emptyList()));
        }
        // Reporting the event as handled makes the detector measure the next scale factor from
        // this event.
        return true;
    }

    @Override
    public final void bindServices(ServiceLocator serviceLocator) {
        this.services.attach(serviceLocator);
        this.host = (ChartSurfaceHost) serviceLocator.getService(ChartSurfaceHost.class);
        ThemeUtil.checkTheme(this.host.getTheme());
        // getContext gives the host's context only once the host is set and the container reports
        // attached.
        this.detector = new ScaleGestureDetector(getContext(), this);
    }
}
