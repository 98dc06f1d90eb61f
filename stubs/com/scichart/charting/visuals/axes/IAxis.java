// Stand-in for the charting library's axis interface (the library is on no registry here). The
// ranges are the tree's range objects (app.buffer.DateRange, DoubleRange), held as they are given.
package com.scichart.charting.visuals.axes;

public interface IAxis {

    Object getVisibleRange();

    void setVisibleRange(Object range);

    Object getVisibleRangeLimit();

    void setVisibleRangeLimit(Object range);

    Object getGrowBy();

    void setGrowBy(Object growBy);

    AutoRange getAutoRange();

    void setAutoRange(AutoRange autoRange);

    Object getLabelProvider();

    void setLabelProvider(Object labelProvider);

    Comparable<?> getMinimalZoomConstrain();

    void setMinimalZoomConstrain(Comparable<?> minimalZoomConstrain);

    String getTextFormatting();

    void setTextFormatting(String textFormatting);
}
