// Stand-in for the charting library's annotation coordinates (the library is on no registry here): an
// annotation's two points in pixels and the bounds of the surface it is drawn on.
package annotation;

import android.graphics.PointF;
import android.graphics.Rect;

public class AnnotationCoordinates {
    public final PointF startPoint = new PointF();
    public final PointF endPoint = new PointF();
    public final Rect annotationsSurfaceBounds = new Rect();
}
