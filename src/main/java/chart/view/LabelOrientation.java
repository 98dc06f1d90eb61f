/*
 * Label text directions that LabelRenderer turns into a plain or rotated renderer.
 */
package chart.view;

public enum LabelOrientation {

    Horizontal,
    Vertical,
    VerticalFlipped,
    Auto
}
