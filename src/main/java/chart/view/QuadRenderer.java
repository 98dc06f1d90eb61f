/*
 * Keeps two float buffers of line segments, four coordinates per segment, each with its own stroke
 * style, and draws both through the render context. The static build methods fill a buffer with
 * one horizontal or vertical segment per position. release empties both buffers and drops the
 * styles.
 */
package chart.view;

import com.scichart.core.model.FloatValues;

import graphics.RenderCache;
import graphics.RenderContext;
import graphics.RenderSurface;
import graphics.StrokeStyle;

// Draws two sets of line segments, each with its own stroke style.
public abstract class QuadRenderer extends RenderItem {

    public final FloatValues upperPoints;
    public float minX;
    public float maxX;
    public StrokeStyle startEdge;
    public final FloatValues lowerPoints;
    public StrokeStyle endEdge;

    public QuadRenderer() {
        upperPoints = new FloatValues();
        lowerPoints = new FloatValues();
    }

    @Override
    public final void draw(RenderContext context, RenderSurface surface) {
        // The lower set goes first with endEdge, so the upper segments drawn with startEdge lie on
        // top.
        drawValues(context, surface, lowerPoints, endEdge);
        drawValues(context, surface, upperPoints, startEdge);
    }

    @Override
    public final void release() {

        upperPoints.disposeItems();
        lowerPoints.disposeItems();
        startEdge = null;
        endEdge = null;
    }

    // one segment per position: (startX, p) to (endX, p), with p shifted by stroke
    public static void buildHorizontalQuads(
            FloatValues destination,
            FloatValues positions,
            float startX,
            float endX,
            float stroke) {

        int itemCount = positions.size();
        destination.setSize(itemCount * 0x4);

        float[] coords = destination.getItemsArray();
        float[] sourceCoords = positions.getItemsArray();

        int coordIndex = 0;
        for (int idx = 0; idx < itemCount; idx++) {

            // With position 10, stroke 0.5, startX 0 and endX 100, the segment written is 0, 9.5,
            // 100, 9.5.
            float along = sourceCoords[idx] - stroke;

            coords[coordIndex] = startX;
            coords[coordIndex + 0x1] = along;
            coords[coordIndex + 0x3] = along;
            coords[coordIndex + 0x2] = endX;
            coordIndex += 0x4;
        }
    }

    // one segment per position: (p, startY) to (p, endY), with p shifted by stroke
    public static void buildVerticalQuads(
            FloatValues destination,
            FloatValues positions,
            float startY,
            float endY,
            float stroke) {

        int itemCount = positions.size();
        destination.setSize(itemCount * 0x4);

        float[] coords = destination.getItemsArray();
        float[] sourceCoords = positions.getItemsArray();

        int coordIndex = 0;
        for (int idx = 0; idx < itemCount; idx++) {

            // With position 20, stroke 1, startY 5 and endY 40, the segment written is 19, 5, 19,
            // 40.
            float along = sourceCoords[idx] - stroke;

            coords[coordIndex] = along;
            coords[coordIndex + 0x1] = startY;
            coords[coordIndex + 0x3] = endY;
            coords[coordIndex + 0x2] = along;
            coordIndex += 0x4;
        }
    }

    public static void drawValues(
            RenderContext context,
            RenderSurface surface,
            FloatValues values,
            StrokeStyle style) {

        // The style is read only for a non-empty buffer, so empty values with a null style, as
        // after release, are skipped.
        if (values.size() > 0x0 && style.isVisible()) {

            float[] floats = values.getItemsArray();
            RenderCache cache = (RenderCache) surface;

            // The count passed is the number of floats, four per segment; the stroke comes from
            // the cache, scaled by 1.
            context.drawLines(
                floats,
                0x0,
                values.size(),
                cache.scaleFor(style, 1.0F));
        }
    }
}
