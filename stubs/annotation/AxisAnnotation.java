// Stand-in for the charting library's contract of an annotation drawn on an axis (the library is on no registry
// here): the axis it is on and the grip drawn at its edge.
package annotation;

import chart.view.ChartSurface;

public interface AxisAnnotation {
    ChartSurface getAxis();

    GripShape getResizingGrip();
}
