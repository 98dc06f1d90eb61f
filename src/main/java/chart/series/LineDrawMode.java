/*
 * Line drawing modes; only ClosedLines makes LineSeries set closedLines true.
 */
package chart.series;

public enum LineDrawMode {
    ClosedLines,
    Gaps
}
