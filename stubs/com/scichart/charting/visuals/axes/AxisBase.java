// Stand-in for the charting library's axis base (the library is on no registry here): holds the
// axis settings the app sets.
package com.scichart.charting.visuals.axes;

public class AxisBase implements IAxis {

    private Object visibleRange;
    private Object visibleRangeLimit;
    private Object growBy;
    private AutoRange autoRange = AutoRange.Once;
    private Object labelProvider;
    private Comparable<?> minimalZoomConstrain;
    private String textFormatting;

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
}
