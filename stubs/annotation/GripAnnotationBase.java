// Stand-in for the charting library's grip renderer base (the library is on no registry here): draws an
// annotation's grips, finds the grip a touch hits, and places and moves the annotation for its grips.
package annotation;

import android.graphics.Canvas;
import android.graphics.Path;

import app.chart.render.CanvasRenderer;
import app.ui.layout.GravityLayoutParams;

public abstract class GripAnnotationBase extends CanvasRenderer<AnnotationContainer> {
    protected final AnnotationContainer container;
    protected final boolean drawGripsFromTouchLocations;

    protected GripAnnotationBase(AnnotationContainer container, boolean drawGripsFromTouchLocations) {
        super(container, 0);
        this.container = container;
        this.drawGripsFromTouchLocations = drawGripsFromTouchLocations;
    }

    public abstract void drawContent(Canvas canvas, AnnotationCoordinates coordinates);

    /** The index of the grip at (x, y): 0 at the start point, 1 at the end point, -1 for none. */
    public int hitTestHandle(float x, float y, AnnotationCoordinates coordinates) {
        GripShape shape = ((LineAnnotationBase) container).getResizingGrip();
        if (!(shape instanceof CircleGrip)) {
            return -1;
        }
        CircleGrip grip = (CircleGrip) shape;
        if (grip.hitTest(coordinates.startPoint.x, coordinates.startPoint.y, x, y)) {
            return 0;
        }
        return grip.hitTest(coordinates.endPoint.x, coordinates.endPoint.y, x, y) ? 1 : -1;
    }

    /** The outline drawn around a selected annotation. */
    public void buildOutlineRect(Path outlineBuilder) {
    }

    /** The handler of one pointer's drag on the annotation. */
    public DragListener createHandle(int pointerId) {
        return new AnnotationEventHandler(container);
    }

    /** Whether the grips are drawn at these coordinates of the surface; the base always draws them. */
    public boolean shouldDraw(AnnotationCoordinates coordinates, AnnotationSurface surface) {
        return true;
    }

    /** Moves the annotation by (dx, dy) pixels inside the surface; the base's annotation does not move. */
    public void moveWithinBounds(AnnotationCoordinates coordinates, float dx, float dy, AnnotationSurface surface) {
    }

    /** Sets where the annotation's view goes for its coordinates; the base's annotation has no view. */
    public void applyEffect(AnnotationCoordinates coordinates, GravityLayoutParams layoutParams) {
    }
}
