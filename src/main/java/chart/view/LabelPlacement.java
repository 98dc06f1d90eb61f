/*
 * Label positions; AlignmentSwitchMap numbers them for switches, with Auto second.
 */
package chart.view;

public enum LabelPlacement {

    Inside,
    Left,
    Right,
    Top,
    Bottom,
    Auto
}
