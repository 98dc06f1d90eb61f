/*
 * Positions, drags, hit-tests and draws a circular resize grip for an annotation tied to a chart
 * axis. The container passed in must be both an AxisAnnotation and an AnchoredAnnotation, and its
 * axis must be an AxisConfig, or the casts throw ClassCastException. Dragging clamps the moved
 * pixel, turns it into an axis value and stores it as X1 or Y1. applyEffect, hitTestHandle and
 * drawContent all read coordinates.startPoint and branch on the same AlignmentSwitchMap lookup to
 * push the grip onto one edge, so those three switches must be kept in step.
 */
package annotation;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import chart.view.AlignmentSwitchMap;
import chart.view.AxisConfig;
import chart.view.ChartSurface;
import app.ui.layout.GravityLayoutParams;
import util.GripDirections;

public final class EdgeResizeHandle extends GripAnnotationBase {

    public EdgeResizeHandle(AnnotationContainer container, boolean draggable) {
        super(container, draggable);
    }

    @Override
    public DragListener createHandle(int pointerId) {
        // pointerId is ignored; every call builds a new AnnotationEventHandler over the same
        // container.
        return new AnnotationEventHandler(container);
    }

    @Override
    public boolean shouldDraw(AnnotationCoordinates coordinates, AnnotationSurface surface) {
        // Only the coordinate along the axis is checked. For a horizontal axis, startPoint.x must
        // lie in [0, layout width], inclusive at both ends, and y may be anywhere.
        boolean horizontal = ((AxisConfig) ((AxisAnnotation) container).getAxis()).isHorizontalAxis();
        PointF startPoint = coordinates.startPoint;
        if (horizontal) {
            return startPoint.x >= 0 && startPoint.x <= surface.getLayoutWidth();
        }
        return startPoint.y >= 0 && startPoint.y <= surface.getLayoutHeight();
    }

    @Override
    public void moveWithinBounds(AnnotationCoordinates coordinates, float dx, float dy, AnnotationSurface surface) {
        AxisConfig axis = (AxisConfig) ((AxisAnnotation) container).getAxis();
        float clamped;
        Comparable indexedValue;
        if (axis.isHorizontalAxis()) {
            float x = coordinates.startPoint.x;
            int width = surface.getLayoutWidth();
            // Worked example with width 100: movedX -5 becomes 0, 120 becomes 99, and 99.5 is kept
            // unchanged because it is below width.
            float movedX = x + dx;
            // Keep the moved coordinate inside [0, width - 1]
            if (movedX >= 0 && movedX < width) {
                clamped = movedX;
            } else if (movedX < 0) {
                clamped = 0;
            } else if (movedX > width - 1) {
                clamped = width - 1;
            } else {
                // Reached only when movedX is NaN, since every comparison above is false for NaN,
                // so NaN passes through unchanged.
                clamped = movedX;
            }
            // The container converts the clamped pixel into an axis value. The flag that chose the
            // direction here differs from the flag that picks the setter below.
            indexedValue = ((AnchoredAnnotation) container).getValueAtPixel(clamped, axis);
        } else {
            float y = coordinates.startPoint.y;
            int height = surface.getLayoutHeight();
            float movedY = y + dy;
            // Keep the moved coordinate inside [0, height - 1]
            if (movedY >= 0 && movedY < height) {
                clamped = movedY;
            } else if (movedY < 0) {
                clamped = 0;
            } else if (movedY > height - 1) {
                clamped = height - 1;
            } else {
                clamped = movedY;
            }
            indexedValue = ((AnchoredAnnotation) container).getValueAtPixel(clamped, axis);
        }
        // isXAxis, not isHorizontalAxis, decides whether the value becomes X1 or Y1.
        if (axis.isXAxis) {
            ((AnchoredAnnotation) container).setX1(indexedValue);
        } else {
            ((AnchoredAnnotation) container).setY1(indexedValue);
        }
    }

    @Override
    public void applyEffect(AnnotationCoordinates coordinates, GravityLayoutParams layoutParams) {
        // The cast truncates toward zero, so 12.9 becomes 12.
        int startX = (int) coordinates.startPoint.x;
        int startY = (int) coordinates.startPoint.y;

        Alignment anchorPoint = ((AnchoredAnnotation) container).getHorizontalAnchorPoint();
        // The horizontal cases keep bit 2 of layoutFlags and bits 0xc of alignmentMask, so they
        // leave the vertical settings written by the next switch alone. Center writes 1 into the
        // low mask bits and Right writes 2.
        switch (anchorPoint) {
            case Left:
                layoutParams.setHorizontalAlignment(startX);
                break;
            case Center:
                layoutParams.horizontalAlignment = startX;
                // Both Center and Right keep only the bits in 2 of layoutFlags and set 1, and keep
                // only the bits in 0xc of alignmentMask. They differ only in its low bits.
                layoutParams.layoutFlags = layoutParams.layoutFlags & 2 | 1;
                layoutParams.alignmentMask = layoutParams.alignmentMask & 0xc | 1;
                break;
            case Right:
                layoutParams.horizontalAlignment = startX;
                layoutParams.layoutFlags = layoutParams.layoutFlags & 2 | 1;
                layoutParams.alignmentMask = layoutParams.alignmentMask & 0xc | 2;
                break;
            default:
                break;
        }

        VerticalAnchorPoint verticalAnchorPoint = ((AnchoredAnnotation) container).getVerticalAnchorPoint();

        // This mirrors the horizontal switch. It keeps bit 1 of layoutFlags and bits 3 of
        // alignmentMask, then writes 4 for Center and 8 for Bottom.
        switch (verticalAnchorPoint) {
            case Top:
                layoutParams.setVerticalAlignment(startY);
                break;
            case Center:
                layoutParams.verticalAlignment = startY;
                layoutParams.layoutFlags = layoutParams.layoutFlags & 1 | 2;
                layoutParams.alignmentMask = layoutParams.alignmentMask & 3 | 4;
                break;
            case Bottom:
                layoutParams.verticalAlignment = startY;
                layoutParams.layoutFlags = layoutParams.layoutFlags & 1 | 2;
                layoutParams.alignmentMask = layoutParams.alignmentMask & 3 | 8;
                break;
            default:
                break;
        }

        // Pin the grip to the edge on which the axis is placed
        AxisConfig axis = (AxisConfig) ((AxisAnnotation) container).getAxis();
        // This runs after both anchor switches, so on the axis side it overrides them. Case 1
        // zeroes the horizontal offset using the same mask bits as Right, and case 2 does the same
        // for the vertical offset with Bottom's bits. Cases 3 and 4 call the setters with 0, and
        // case 5 chooses by isXAxis. Any other map value throws.
        switch (AlignmentSwitchMap.MAP[GripDirections.ordinal(axis.axisAlignment)]) {
            case 1:
                layoutParams.horizontalAlignment = 0;
                layoutParams.layoutFlags &= 2;
                layoutParams.alignmentMask = layoutParams.alignmentMask & 0xc | 2;
                break;
            case 2:
                layoutParams.verticalAlignment = 0;
                layoutParams.layoutFlags &= 1;
                layoutParams.alignmentMask = layoutParams.alignmentMask & 3 | 8;
                break;
            case 3:
                layoutParams.setVerticalAlignment(0);
                break;
            case 4:
                layoutParams.setHorizontalAlignment(0);
                break;
            case 5:
                if (axis.isXAxis) {
                    layoutParams.setVerticalAlignment(0);
                } else {
                    layoutParams.setHorizontalAlignment(0);
                }
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public int hitTestHandle(float x, float y, AnnotationCoordinates coordinates) {
        AxisConfig axis = (AxisConfig) ((AxisAnnotation) container).getAxis();
        GripShape gripShape = ((AxisAnnotation) container).getResizingGrip();
        // Start from the grip's own point and replace one coordinate so the circle sits on the
        // axis edge, in surface-local pixels. Case 1 uses the surface width, case 2 its height,
        // and cases 3 and 4 use zero.
        float centerX = coordinates.startPoint.x;
        float centerY = coordinates.startPoint.y;
        Rect bounds = coordinates.annotationsSurfaceBounds;
        switch (AlignmentSwitchMap.MAP[GripDirections.ordinal(axis.axisAlignment)]) {
            case 1:
                centerX = bounds.width();
                break;
            case 2:
                centerY = bounds.height();
                break;
            case 3:
                centerY = 0;
                break;
            case 4:
                centerX = 0;
                break;
            case 5:
                if (axis.isXAxis) {
                    centerY = 0;
                } else {
                    centerX = 0;
                }
                break;
            default:
                throw new IllegalArgumentException();
        }
        // Returns 0, the only handle index, on a hit and -1 on a miss.
        return ((CircleGrip) gripShape).hitTest(x, y, centerX, centerY) ? 0 : -1;
    }


    @Override
    public void drawContent(Canvas canvas, AnnotationCoordinates coordinates) {
        ChartSurface axis = ((AxisAnnotation) container).getAxis();
        GripShape gripShape = ((AxisAnnotation) container).getResizingGrip();
        // Unlike hitTestHandle, drawing works in canvas coordinates, so the start point is shifted
        // by the bounds' left and top. The edge cases then use right, bottom, top or left
        // directly. Example: bounds left 40 and startPoint.x 10 give 50.
        float startX = coordinates.startPoint.x + coordinates.annotationsSurfaceBounds.left;
        float startY = coordinates.startPoint.y + coordinates.annotationsSurfaceBounds.top;
        AxisConfig axisConfig = ((AxisConfig) axis);
        switch (AlignmentSwitchMap.MAP[GripDirections.ordinal(axisConfig.axisAlignment)]) {
            case 1:
                startX = coordinates.annotationsSurfaceBounds.right;
                break;
            case 2:
                startY = coordinates.annotationsSurfaceBounds.bottom;
                break;
            case 3:
                startY = coordinates.annotationsSurfaceBounds.top;
                break;
            case 4:
                startX = coordinates.annotationsSurfaceBounds.left;
                break;
            case 5:
                if (axisConfig.isXAxis) {
                    startY = coordinates.annotationsSurfaceBounds.top;
                } else {
                    startX = coordinates.annotationsSurfaceBounds.left;
                }
                break;
            default:
                throw new IllegalArgumentException();
        }
        ((CircleGrip) gripShape).draw(canvas, startX, startY);
    }
}
