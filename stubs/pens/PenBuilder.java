// Stand-in for the charting library's pen style builder (the library is on no registry here): a stroke's
// thickness in pixels (set by the caller) and its antialiasing, on for every pen.
package pens;

import android.util.DisplayMetrics;

public final class PenBuilder {
    public final DisplayMetrics displayMetrics;
    public float thickness;
    public final boolean antiAliasing = true;

    public PenBuilder(DisplayMetrics displayMetrics, int flags) {
        this.displayMetrics = displayMetrics;
        this.thickness = displayMetrics.density;
    }
}
