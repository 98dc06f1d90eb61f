package annotation;

import android.graphics.Color;
import android.graphics.Paint;
import colors.ColorUtils;

/**
 * Stroke style with a translucent red line, 20 pixels wide.
 */
public final class RedStrokeStyle implements StyleProvider {

  /**
   * The Paint object used for the stroke.
   */
  public final Paint strokePaint = new Paint();

  public RedStrokeStyle() {
    strokePaint.setStyle(Paint.Style.STROKE);
    // Alpha 0.4 lets content under the 20-pixel line stay visible.
    strokePaint.setColor(ColorUtils.withAlpha(0.4f, Color.RED));
    strokePaint.setStrokeWidth(20);
  }
}
