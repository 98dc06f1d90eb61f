/*
 * GradientDrawable that erases the area of clipPath from its own drawing, leaving a hole shaped
 * like the path. With no path or an empty one, it draws as a plain gradient.
 */
package app.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.GradientDrawable;

public final class PathClipDrawable extends GradientDrawable {
    public Paint clipPaint;
    public Path clipPath;

    @Override
    public final void draw(Canvas canvas) {
        Path path = this.clipPath;
        if (path == null || path.isEmpty()) {
            super.draw(canvas);
            return;
        }

        // Drawing into an offscreen layer keeps the CLEAR below from wiping what the canvas
        // already held under this drawable; only the gradient's pixels in the layer are removed.
        int saveLayer = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), this.clipPaint, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        PorterDuffXfermode clipDrawable = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        // clipPaint must be set whenever a non-empty path is, since setXfermode is called on it;
        // the mode is reset to null afterwards so the paint does not keep CLEAR.
        Paint paint = this.clipPaint;
        paint.setXfermode(clipDrawable);
        canvas.drawPath(path, paint);
        paint.setXfermode(null);
        canvas.restoreToCount(saveLayer);
    }

    public PathClipDrawable() {}

    public PathClipDrawable(GradientDrawable.Orientation orientation, int[] colors) {
        super(orientation, colors);
    }
}
