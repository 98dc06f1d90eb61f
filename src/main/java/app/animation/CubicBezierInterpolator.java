/*
 * Maps animation progress through a cubic Bezier curve whose ends are fixed at (0,0) and (1,1),
 * with the first control point from the constructor and the second fixed at (0.3, 1.0).
 * getInterpolation steps the curve parameter in 4096 increments until x reaches the input, then
 * returns y at that parameter. The step found is kept, so later larger inputs resume from it.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public final class CubicBezierInterpolator implements Interpolator {
    public int sampleIndex = 0;
    public final PointF controlPoint1;
    public final PointF controlPoint2;

    public CubicBezierInterpolator(float x, float y) {
        PointF point1 = new PointF();
        this.controlPoint1 = point1;
        point1.x = x;
        point1.y = y;
        PointF point2 = new PointF();
        this.controlPoint2 = point2;
        point2.x = 0.3f;
        point2.y = 1.0f;
    }

    /**
     * Cubic Bezier coordinate with end values 0 and 1, so only the two middle terms and t cubed
     * remain.
     */
    public static double bezier(double t, double p1, double p2) {
        double inverse = 1.0d - t;
        return (3.0d * inverse) * (inverse * p1) * t + (3.0d * inverse) * (t * t) * p2 + ((t * t) * t);
    }

    @Override
    public final float getInterpolation(float input) {
        // An input below the stored step restarts the search from 0, as when an animation is
        // replayed.
        if (input < ((float) this.sampleIndex)) {
            this.sampleIndex = 0;
        }
        float t = input;
        int index = this.sampleIndex;
        while (index < 4096) {
            // 2.4414062E-4 is 1/4096, so t walks from 0 to 4095/4096.
            t = ((float) index) * 2.4414062E-4f;
            if (bezier((double) t, (double) this.controlPoint1.x, (double) this.controlPoint2.x) >= ((double) input)) {
                this.sampleIndex = index;
                break;
            }
            index++;
        }
        return (float) bezier((double) t, (double) this.controlPoint1.y, (double) this.controlPoint2.y);
    }
}
