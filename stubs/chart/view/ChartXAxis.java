// Stand-in for the charting library's x axis as its label formatters read it (the library is on
// no registry here): the axis's visible range.
package chart.view;

public abstract class ChartXAxis {

    /** The visible span of an axis, in axis units (milliseconds on a date axis). */
    public interface VisibleRange {
        double min();

        double max();
    }

    public VisibleRange range;
}
