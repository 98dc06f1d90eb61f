// Stand-in for the charting library's axis info (the library is on no registry here): a value of an axis and its
// text as the axis formats it.
package chart.view;

public final class AxisInfo {
    public final AxisConfig axis;
    public Comparable value;
    public CharSequence text;

    public AxisInfo(AxisConfig axis) {
        this.axis = axis;
    }

    public void setValue(Comparable value) {
        this.value = value;
        this.text = axis.formatAxisValue(value);
    }
}
