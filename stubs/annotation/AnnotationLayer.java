// Stand-in for the charting library's annotation layers (the library is on no registry here): above the chart's
// series, or on the area of its y axis.
package annotation;

public enum AnnotationLayer {
    AboveChart, YAxis
}
