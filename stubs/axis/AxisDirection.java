// Stand-in for the charting library's axis directions (the library is on no registry here): along a horizontal
// axis pixels grow with the value, along a vertical one they grow downwards.
package axis;

public enum AxisDirection {
    Horizontal, Vertical
}
