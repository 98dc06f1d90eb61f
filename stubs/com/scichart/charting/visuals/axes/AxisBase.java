// Stand-in for the charting library's axis base (the library is on no registry here): holds the
// axis settings the app sets, and formats its values with its text formatting (a decimal pattern)
// or, without one, to at most five decimals. The chart surface stand-in draws it: it has no view,
// services or drawing of its own.
package com.scichart.charting.visuals.axes;

import android.content.Context;
import android.view.View;

import app.disposal.UpdateSuspender;
import app.services.ServiceLocator;
import chart.listeners.RenderErrorLog;
import chart.view.AxisConfig;
import graphics.RenderFrame;

import java.text.DecimalFormat;
import java.util.concurrent.atomic.AtomicInteger;

public class AxisBase extends AxisConfig implements IAxis {

    /**
     * The library's axis uses the ranges, grow-by, range limit and zoom constraint to limit, pad
     * and recompute the visible range, but this stub only stores them.
     */
    private Object visibleRange;
    private Object visibleRangeLimit;
    private Object growBy;
    private AutoRange autoRange = AutoRange.Once;
    private Object labelProvider;
    private Comparable<?> minimalZoomConstrain;
    private String textFormatting;
    private ServiceLocator services;
    private final AtomicInteger updateSuspenderCount = new AtomicInteger();

    @Override
    public Object getVisibleRange() {
        return visibleRange;
    }

    @Override
    public void setVisibleRange(Object range) {
        visibleRange = range;
    }

    @Override
    public Object getVisibleRangeLimit() {
        return visibleRangeLimit;
    }

    @Override
    public void setVisibleRangeLimit(Object range) {
        visibleRangeLimit = range;
    }

    @Override
    public Object getGrowBy() {
        return growBy;
    }

    @Override
    public void setGrowBy(Object growBy) {
        this.growBy = growBy;
    }

    @Override
    public AutoRange getAutoRange() {
        return autoRange;
    }

    @Override
    public void setAutoRange(AutoRange autoRange) {
        this.autoRange = autoRange;
    }

    @Override
    public Object getLabelProvider() {
        return labelProvider;
    }

    @Override
    public void setLabelProvider(Object labelProvider) {
        this.labelProvider = labelProvider;
    }

    @Override
    public Comparable<?> getMinimalZoomConstrain() {
        return minimalZoomConstrain;
    }

    @Override
    public void setMinimalZoomConstrain(Comparable<?> minimalZoomConstrain) {
        this.minimalZoomConstrain = minimalZoomConstrain;
    }

    @Override
    public String getTextFormatting() {
        return textFormatting;
    }

    @Override
    public void setTextFormatting(String textFormatting) {
        this.textFormatting = textFormatting;
    }

    @Override
    public CharSequence formatAxisValue(Comparable value) {
        // The library formats through the label provider, but this stub ignores it and applies
        // textFormatting as a DecimalFormat pattern, falling back to 0.#####, so 1.234567 gives
        // 1.23457.
        if (!(value instanceof Number)) {
            return String.valueOf(value);
        }
        return new DecimalFormat(textFormatting != null ? textFormatting : "0.#####").format(value);
    }

    @Override
    public ServiceLocator getServices() {
        return services;
    }

    @Override
    public boolean isAttached() {
        return services != null;
    }

    @Override
    public void attach(ServiceLocator services) {
        this.services = services;
    }

    @Override
    public void detach() {
        services = null;
    }

    @Override
    public void onSuspenderReleased(UpdateSuspender updateSuspender) {
    }

    @Override
    public AtomicInteger getUpdateSuspenderCount() {
        return updateSuspenderCount;
    }

    @Override
    public UpdateSuspender getUpdateSuspender() {
        return new UpdateSuspender(this);
    }

    @Override
    public void refresh() {
    }

    @Override
    public View getView() {
        return null;
    }

    @Override
    public void onPaint(RenderFrame frame, RenderErrorLog errorLog) {
    }

    @Override
    public Context getContext() {
        return null;
    }
}
