// Stand-in for the charting library's vertical anchors (the library is on no registry here): which edge, or the
// centre, of an anchored annotation sits at its y value.
package annotation;

public enum VerticalAnchorPoint {
    Top, Center, Bottom
}
