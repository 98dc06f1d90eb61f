// Stand-in for the charting library's chart view (com.scichart.charting.visuals.SciChartSurface;
// the library is on no registry here): a plain view holding the chart's series, annotations and
// axes, drawing each renderable series over its whole area. Its licence check always refuses (see
// SciChartCoreNativeJNI); no key is made.
package com.scichart.charting.visuals;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import com.scichart.charting.visuals.axes.IAxis;
import com.scichart.charting.visuals.renderableSeries.BaseRenderableSeries;
import com.scichart.core.cpp.SciChartCoreNativeJNI;

import app.disposal.UpdateSuspendable;
import app.disposal.UpdateSuspender;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class SciChartSurface extends FrameLayout implements UpdateSuspendable {

    private static boolean licensed;

    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final List<Object> renderableSeries = new ArrayList<>();
    private final List<Object> annotations = new ArrayList<>();
    private final List<IAxis> xAxes = new ArrayList<>();
    private final List<IAxis> yAxes = new ArrayList<>();
    // The open update suspenders (app.disposal.UpdateSuspender, the library's own): the chart redraws
    // once the last one is released.
    private final AtomicInteger updateSuspenderCount = new AtomicInteger();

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
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF area = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        lock.readLock().lock();
        try {
            for (Object series : renderableSeries) {
                if (series instanceof BaseRenderableSeries) {
                    ((BaseRenderableSeries) series).draw(canvas, area);
                }
            }
        } finally {
            lock.readLock().unlock();
        }
    }

    @Override
    public void onSuspenderReleased(UpdateSuspender updateSuspender) {
        postInvalidate();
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
