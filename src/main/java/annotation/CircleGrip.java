/*
 * Round grip handle, drawn as a filled circle with an anti-aliased outline and hit-tested by its
 * distance from the centre. The colours, stroke width and radius are fixed at construction.
 */
package annotation;

import android.graphics.Canvas;
import android.graphics.Paint;
import app.proto.PointMath;

public final class CircleGrip implements GripShape {

    public final Paint strokePaint = new Paint();
    public final Paint fillPaint = new Paint();
    public final float mRadius;

    public CircleGrip(
            float strokeWidth, float radius, int strokeColor, int fillColor) {
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);
        mRadius = radius;
    }

    public final boolean hitTest(float xCenter, float yCenter, float x, float y) {
        // The comparison is strict, so with radius 10 a point exactly 10 away misses.
        return PointMath.distance(x, y, xCenter, yCenter) < mRadius;
    }

    public final void draw(Canvas c, float xCenter, float yCenter) {
        // Fill comes first so that the outline stays visible on top of it.
        c.drawCircle(xCenter, yCenter, mRadius, fillPaint);
        c.drawCircle(xCenter, yCenter, mRadius, strokePaint);
    }
}
