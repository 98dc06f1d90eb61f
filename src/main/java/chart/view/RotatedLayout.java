/*
 * Draws the measured label turned a quarter turn. The canvas state is saved before drawing and
 * restored in finally, even if drawing throws.
 */
package chart.view;

import android.graphics.Canvas;

// Draws the label rotated by 90 degrees, clockwise for 0 and counter-clockwise otherwise.
public final class RotatedLayout extends RotatedLayoutBase {

    public final int clockwise;

    public RotatedLayout(int clockwise) {
        super();
        this.clockwise = clockwise;
    }

    @Override
    public final void drawLayout(Canvas canvas) {

        int width;
        switch (clockwise) {
            case 0:
                try {
                    canvas.save();
                    width = canvas.getWidth();
                    // Moving the origin to the top-right corner and then rotating by 90 maps a
                    // text point (x, y) to (width - y, x). The text therefore runs downward from
                    // the right edge.
                    canvas.translate(width, 0.0f);
                    canvas.rotate(90.0f);
                    super.drawLayout(canvas);
                } finally {
                    canvas.restore();
                }
                break;
            default:
                try {
                    canvas.save();
                    int height;
                    height = canvas.getHeight();
                    // Here (x, y) maps to (y, height - x), so the text starts at the bottom-left
                    // and runs upward.
                    canvas.translate(0.0f, height);
                    canvas.rotate(-90.0f);
                    super.drawLayout(canvas);
                } finally {
                    canvas.restore();
                }
                break;
        }
    }
}
