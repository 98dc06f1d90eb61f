/*
 * Grip renderer for a GravityAnnotation that draws and hit-tests resizing grips according to the
 * container's masked horizontal gravity. It draws no outline. It casts its container to
 * GravityAnnotation and the grip to CircleGrip, so it works only with those types.
 */
package annotation;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.Gravity;

public final class ResizingGripAnnotation extends GripAnnotationBase {

  public ResizingGripAnnotation(AnnotationContainer container,
      boolean drawGripsFromTouchLocations
  ) {
    super(container, drawGripsFromTouchLocations);
  }

  @Override
  public final void drawContent(Canvas canvas, AnnotationCoordinates coordinates) {
    // Handle points are relative to the annotations surface, so the surface bounds' left and top
    // are added to place grips on the canvas.
    final Rect surfaceBounds = coordinates.annotationsSurfaceBounds;
    final GravityAnnotation container = (GravityAnnotation) this.container;
    switch (GravityAnnotation.gravityMaskOf(container)) {
      // LEFT, RIGHT and any other gravity draw a single grip at the start point; for example,
      // bounds left 40 and top 10 with start (100,50) put it at (140,60).
      default:
        final float x = coordinates.startPoint.x + surfaceBounds.left;
        final float y = coordinates.startPoint.y + surfaceBounds.top;
        ((CircleGrip) container.getResizingGrip())
            .draw(canvas, x, y);
        break;
      case Gravity.CENTER_HORIZONTAL:
      case Gravity.FILL_HORIZONTAL:
        final int cx = surfaceBounds.left, cy = surfaceBounds.top;
        final float left = coordinates.startPoint.x + cx,
            right = coordinates.endPoint.x + cx,
            top = coordinates.startPoint.y + cy,
            bottom = coordinates.endPoint.y + cy;
        // Two grips, one at each end of the line, are drawn here, and the container must also be a
        // LineAnnotationBase.
        final CircleGrip grip = (CircleGrip) ((LineAnnotationBase) this.container).getResizingGrip();
        grip.draw(canvas, left, top);
        grip.draw(canvas, right, bottom);
        break;
    }
  }

  @Override
  public final int hitTestHandle(float x, float y, AnnotationCoordinates annotationBoundaries) {
    final GravityAnnotation container = (GravityAnnotation) this.container;
    switch (GravityAnnotation.gravityMaskOf(container)) {
      // Only the start grip can be hit, and it reports handle 0, while a miss gives -1.
      case Gravity.LEFT:
      case Gravity.RIGHT:
        final float startX = annotationBoundaries.startPoint.x,
            startY = annotationBoundaries.startPoint.y;
        return ((CircleGrip) container.getResizingGrip())
            .hitTest(x, y, startX, startY)
            ? 0 : -1;
      case Gravity.CENTER_HORIZONTAL:
        return super.hitTestHandle(x, y, annotationBoundaries);
      case Gravity.FILL_HORIZONTAL:
        // Any hit at either end collapses to handle 0, so both ends act as one handle.
        return super.hitTestHandle(x, y, annotationBoundaries) == -1 ? -1 : 0;
      default:
        return -1;
    }
  }

  @Override
  public final void buildOutlineRect(Path outlineBuilder) {
    // the resizing annotations have no outline
  }
}
