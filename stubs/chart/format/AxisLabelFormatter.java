// Stand-in for the charting library's axis label formatter (the library is on no registry here):
// the text of an axis's major (primary) and minor (secondary) labels, and the hook that lets a
// formatter adapt to the axis it labels.
package chart.format;

import chart.view.ChartComponent;

public abstract class AxisLabelFormatter {

    public abstract CharSequence formatPrimaryLabel(double value);

    public abstract CharSequence formatSecondaryLabel(double value);

    public abstract void updateFromAxis(ChartComponent axis);
}
