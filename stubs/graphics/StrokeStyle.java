// Stand-in for the charting library's pen style base class (the library is on no registry here):
// anti-aliasing, stroke width and dash intervals, compared by value.
package graphics;

import java.util.Arrays;

public abstract class StrokeStyle {

    public final boolean antiAliasing;
    public final float width;
    public final float[] intervals;

    protected StrokeStyle(boolean antiAliasing, float width, float[] intervals) {
        this.antiAliasing = antiAliasing;
        this.width = width;
        this.intervals = intervals;
    }

    public abstract boolean isVisible();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StrokeStyle)) {
            return false;
        }
        StrokeStyle that = (StrokeStyle) o;
        return antiAliasing == that.antiAliasing && Float.compare(width, that.width) == 0
                && Arrays.equals(intervals, that.intervals);
    }

    @Override
    public int hashCode() {
        int result = antiAliasing ? 1 : 0;
        result = 31 * result + Float.floatToIntBits(width);
        return 31 * result + Arrays.hashCode(intervals);
    }
}
