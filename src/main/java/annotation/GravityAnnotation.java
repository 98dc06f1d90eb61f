/*
 * A labelled annotation whose handle line is laid out by a horizontal gravity, which starts as
 * FILL_HORIZONTAL. computeHandleBounds lets the base class place both points, flattens the line to
 * the start point's height, then sets its horizontal extent from the masked gravity.
 * ResizingGripAnnotation, created as its renderer, reads the same masked gravity through
 * gravityMaskOf to draw and hit-test its grips.
 */
package annotation;

import android.content.Context;
import android.graphics.PointF;
import android.view.Gravity;
import app.chart.render.CanvasRenderer;
import app.disposal.IntValue;
import chart.view.AxisConfig;
import chart.view.ChartSurface;
import app.buffer.Range;

public final class GravityAnnotation extends LabelledAnnotationBase {
  public final IntValue horizontalGravityState = new IntValue(Gravity.FILL_HORIZONTAL);

  public GravityAnnotation(Context context) {
    super(context);
  }

  public static int gravityMaskOf(GravityAnnotation annotation) {
    return annotation.getHorizontalGravityMasked();
  }

  private int getHorizontalGravityMasked() {
    final int horizontalGravity = getHorizontalGravity();
    // The mask drops the vertical bits, so LEFT | TOP is treated as LEFT.
    return horizontalGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
  }

  @Override
  public final void computeHandleBounds(AnnotationCoordinates coordinates,
      AnnotationSurface surface, Range range, Range valueRange) {
    super.computeHandleBounds(coordinates, surface, range, valueRange);
    final PointF startPoint = coordinates.startPoint, endPoint = coordinates.endPoint;
    // The line is always horizontal, at the start point's y.
    endPoint.y = startPoint.y;
    final float start, end;
    // CENTER keeps both computed x values, LEFT runs from the start to 0, RIGHT runs from the
    // start to the layout width, and FILL spans 0 to the width. For example, with width 500, start
    // x 120 and RIGHT, the line spans 120 to 500, and any other masked value throws.
    switch (getHorizontalGravityMasked()) {
      case Gravity.CENTER_HORIZONTAL:
        start = startPoint.x;
        end = endPoint.x;
        break;
      case Gravity.LEFT:
        start = startPoint.x;
        end = 0;
        break;
      case Gravity.RIGHT:
        start = startPoint.x;
        end = surface.getLayoutWidth();
        break;
      case Gravity.FILL_HORIZONTAL:
        start = 0;
        end = surface.getLayoutWidth();
        break;
      default:
        throw new UnsupportedOperationException(
            "The only supported gravity is Gravity.LEFT, Gravity.RIGHT, " +
                "Gravity.CENTER_HORIZONTAL and Gravity.FILL_HORIZONTAL");
    }
    startPoint.x = start;
    endPoint.x = end;
  }

  public final int getHorizontalGravity() {
    return horizontalGravityState.value;
  }

  /**
   * Unlike setMarkerPointWidth, this triggers no change callback, and isDefault is still cleared
   * in finally.
   */
  public final void setHorizontalGravity(int value) {
    final IntValue horizontalGravityState = this.horizontalGravityState;
    try {
      if (horizontalGravityState.value != value) {
        horizontalGravityState.value = value;
      }
    } finally {
      horizontalGravityState.isDefault = false;
    }
  }

  @Override
  public ChartSurface getUsedAxis() {
    final AxisConfig xAxis = (AxisConfig) getXAxis();
    return xAxis.usesYAxis() ? getYAxis() : xAxis;
  }

  @Override
  public final CanvasRenderer createRenderer() {
    return new ResizingGripAnnotation(this, true);
  }
}
