/*
 * Pans chart axes with drag and fling gestures. bindServices takes the host from the locator and
 * builds a GestureDetector and a Scroller on its context, so it must run before any touch event or
 * computeScroll. onTouchEvent feeds each event to the detector, which calls back onDown, onScroll
 * and onFling at once. Drags pan the axes directly through scrollAxes. A fling starts the
 * Scroller, and each later computeScroll turns the Scroller's movement into further scrollAxes
 * calls. reset drops the detector, host and scroller and detaches the services.
 */
package chart.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import app.disposal.UpdateSuspender;
import app.gesture.TouchState;
import app.services.ServiceLocator;

import chart.axes.AxisCollection;
import chart.view.AxisConfig;
import chart.view.ChartSurface;

import com.scichart.charting.visuals.SciChartSurface;

import direction.AxisDirection;

import java.util.Collections;

import predicate.AxisPredicates;

import series.SeriesHandler;

import surface.ChartSurfaceHost;
import surface.SurfaceHelper;

import theme.ThemeUtil;

import util.CollectionUtils;

public final class PanFlingBehavior extends BaseChartBehavior implements GestureDetector.OnDoubleTapListener, GestureDetector.OnGestureListener {
    /**
     * Decided afresh in onDown for each gesture; gates both onScroll and onFling.
     */
    public boolean canScroll;
    /**
     * Non-null only while onTouchEvent runs, so onDown, which the detector calls synchronously,
     * can read whether the touch is active.
     */
    public TouchState currentEvent;
    /**
     * XyDirection makes scrollAxes pan both the X and the Y axes.
     */
    public final AxisDirection direction = AxisDirection.XyDirection;
    public GestureDetector gestureDetector;
    public final boolean invertScroll;
    public Scroller scroller;
    /**
     * Last Scroller position already applied; computeScroll measures each frame's delta from here.
     */
    public int scrollX;
    public int scrollY;
    public final int xScrollAxis;
    public int xScrollMode = 1;
    public final int yScrollAxis;
    public final int yScrollMode = 1;

    public PanFlingBehavior() {
        this.xScrollAxis = 1;
        this.yScrollAxis = 1;
        this.invertScroll = true;
    }

    @Override
    public final void reset() {
        // Clears everything bindServices created; bindServices must run again before the next
        // touch event.
        this.gestureDetector = null;
        this.host = null;
        this.services.detach();
        this.scroller = null;
    }

    @Override
    public final void onTouchEvent(TouchState touchState) {
        this.currentEvent = touchState;
        // OR-ing keeps the event marked consumed if an earlier handler already consumed it.
        touchState.isConsumed |= this.gestureDetector.onTouchEvent(touchState.event);
        touchState.event.getAction();
        this.currentEvent = null;
    }

    @Override // android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        return false;
    }

    @Override // android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        return false;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent motionEvent) {
        // Stops any running fling, so a new touch halts momentum and computeScroll finds nothing
        // more to apply.
        this.scroller.forceFinished(true);
        // Scrolling needs a bound host and an active touch state; otherwise onScroll and onFling
        // both return false for the whole gesture.
        this.canScroll = this.host != null && this.currentEvent.isActive;
        return this.canScroll;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        if (!this.canScroll) {
            return false;
        }
        // Velocities in pixels per second are rounded to ints, and the min and max bounds are left
        // unbounded so the Scroller never clamps the position.
        this.scroller.fling(Math.round(motionEvent.getX()), Math.round(motionEvent.getY()), Math.round(f), Math.round(f2), Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        // Records the touch position as the baseline, so the first computeScroll delta is measured
        // from where the fling began.
        if (this.scroller.computeScrollOffset()) {
            this.scrollX = this.scroller.getStartX();
            this.scrollY = this.scroller.getStartY();
            return true;
        }
        return false;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final void onLongPress(MotionEvent motionEvent) {
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        if (this.canScroll) {
            // The distances are previous minus current position, e.g. a 20px drag to the left
            // gives f = 20.
            scrollAxes(f, f2);
            return true;
        }
        return false;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final void onShowPress(MotionEvent motionEvent) {
    }

    @Override // android.view.GestureDetector.OnDoubleTapListener
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        return false;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    public final void scrollAxes(float f, float f2) {
        ChartSurfaceHost surface = this.host;
        // Axis changes are applied while the surface's updates are suspended.
        UpdateSuspender updateSuspender = new UpdateSuspender((SurfaceHelper) surface);
        try {
            AxisDirection axisDirection = this.direction;
            if (axisDirection != AxisDirection.YDirection) {
                ChartSurface referenceAxis;
                // X axes are looked up only while attached; otherwise the loop below runs over an
                // empty list.
                if (this.services.hasServices) {
                    AxisCollection xAxes = this.host.getXAxes();
                    if (!CollectionUtils.isNullOrEmpty(xAxes)) {
                        Object match = CollectionUtils.find(xAxes, AxisPredicates.PRIMARY_AXIS);
                        if (match == null) {
                            // A non-empty X axis list without a primary axis throws here, and the
                            // suspender is still disposed.
                            throw new UnsupportedOperationException("There is no match");
                        }
                        referenceAxis = (ChartSurface) match;
                    } else {
                        referenceAxis = null;
                    }
                } else {
                    referenceAxis = null;
                }
                // Only X axes with the reference axis' orientation are scrolled.
                boolean referenceHorizontal = referenceAxis != null && ((AxisConfig) referenceAxis).isHorizontal();
                for (Object element : referenceAxis != null ? this.host.getXAxes() : Collections.emptyList()) {
                    AxisConfig axisConfig = (AxisConfig) element;
                    boolean horizontal = axisConfig.isHorizontal();
                    if (horizontal != referenceHorizontal) {
                        continue;
                    }
                    // X axes move by the negated distance along their own orientation: the 20px
                    // left drag scrolls a horizontal X axis by -20.
                    axisConfig.scroll(horizontal ? -f : -f2, this.xScrollMode, this.xScrollAxis);
                }
            }
            if (axisDirection == AxisDirection.XDirection) {
                if (this.invertScroll) {
                    ((SeriesHandler) ((SciChartSurface) surface).y).refresh(null);
                }
            } else {
                // For any direction other than X alone, the Y axes are scrolled too.
                for (Object element : this.services.hasServices ? this.host.getYAxes() : Collections.emptyList()) {
                    AxisConfig axisConfig = (AxisConfig) element;
                    // Y axes use the distance without negation, the opposite sign to the X axes.
                    axisConfig.scroll(axisConfig.isHorizontal() ? f : f2, this.yScrollMode, this.yScrollAxis);
                }
            }
        } finally {
            updateSuspender.dispose();
        }
    }

    @Override
    public final void computeScroll() {
        // No-op before binding, when the scroller is null, and once the fling has finished.
        if (this.scroller != null && this.scroller.computeScrollOffset()) {
            int currX = this.scroller.getCurrX();
            int currY = this.scroller.getCurrY();
            // Old minus current keeps the sign of onScroll's distances: from scrollX 100 to currX
            // 130 this passes -30.
            scrollAxes(this.scrollX - currX, this.scrollY - currY);
            // The current position becomes the baseline for the next frame.
            this.scrollX = currX;
            this.scrollY = currY;
        }
    }

    @Override
    public final void bindServices(ServiceLocator serviceLocator) {
        this.services.attach(serviceLocator);
        // The locator must supply a ChartSurfaceHost, because the theme and the context are read
        // from it straight away.
        this.host = (ChartSurfaceHost) serviceLocator.getService(ChartSurfaceHost.class);
        ThemeUtil.checkTheme(this.host.getTheme());
        Context context = this.host.getContext();
        this.gestureDetector = new GestureDetector(context, this);
        this.scroller = new Scroller(this.host.getContext(), new DecelerateInterpolator());
    }
}
