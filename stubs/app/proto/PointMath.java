// Stand-in for the charting library's point helper (the library is on no registry here).
package app.proto;

public final class PointMath {
    private PointMath() {
    }

    /** The distance between (x1, y1) and (x2, y2). */
    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }
}
