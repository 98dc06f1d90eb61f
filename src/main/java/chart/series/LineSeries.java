/*
 * Line series that draws a stroked polyline through a SeriesDrawingManager service.
 * updateRenderState copies the modifier flag and the draw mode into the LineRenderState. draw then
 * passes the x and y values to the native line iterator, which fills the drawer's point and index
 * buffers, draws each index range with the line batcher, and resets the drawer. Nothing is drawn
 * when opacity is zero or the stroke style is missing or invisible.
 */
package chart.series;

import com.scichart.charting.visuals.renderableSeries.SeriesDrawingManager;
import com.scichart.core.model.FloatValues;
import com.scichart.core.model.IntegerValues;

import app.binding.ClassBindingB;
import app.binding.ClassBindingC;
import app.binding.CompositeBinding;
import app.binding.RenderableBindingB;
import app.callback.ResultWrapper;
import app.disposal.BooleanListener;
import app.tasks.IndexedTask;

import chart.renderdata.LineRenderState;
import chart.renderdata.RenderState;

import chart.theme.ThemeSource;

import graphics.LineDrawing;
import graphics.RenderPass;
import graphics.RenderSurface;
import graphics.RenderTarget;
import graphics.Renderer;
import graphics.ShapeStyle;
import graphics.StrokeStyle;

import graphics.batch.LineBatcher;

public final class LineSeries extends LineSeriesRenderer {
    public final BooleanListener modifier;

    public LineSeries() {
        super(new LineRenderState(), new CompositeBinding(new ClassBindingB(2), new ClassBindingB(LineRenderState.class)), new ClassBindingC(2));
        new IndexedTask(14, null);
        ResultWrapper listener = this.changeListener;
        // modifier is tied to the shared changeListener, and updateRenderState copies its value
        // into the render state.
        this.modifier = new BooleanListener(listener, 0);
        this.addBinding(new RenderableBindingB(1));
    }

    @Override
    public final void applyTheme(ThemeSource theme) {
        strokeStyleProperty.setValue(theme.defaultStrokeStyle);
    }

    @Override
    public final void draw(RenderPass renderPass, RenderSurface renderSurface, RenderState renderState) {
        float alpha = this.opacity.value;
        if (alpha != 0.0F) {
            StrokeStyle positionalStyle = (StrokeStyle) strokeStyleProperty.value;
            if (positionalStyle != null && positionalStyle.isVisible()) {
                LineRenderState lineRenderData = (LineRenderState) renderState;
                RenderTarget target = ((Renderer) renderSurface).createTarget(positionalStyle, alpha);
                SeriesDrawingManager drawer = (SeriesDrawingManager) services.getService(DrawingHost.class);
                drawer.s(renderPass, lineRenderData);
                boolean modifier = lineRenderData.modifierEnabled;
                boolean closedLines = lineRenderData.closedLines;
                FloatValues xValues = lineRenderData.xValues;
                float[] lxs = xValues.getItemsArray();
                float[] lys = lineRenderData.yValues.getItemsArray();
                // The count comes from xValues.size() and is used for the y array as well, so both
                // arrays are read only up to the x size.
                int length = xValues.size();
                SeriesDrawingManager.nativeIterateLinesStatic(drawer.a, drawer.b, lxs, lys, length, modifier, closedLines);
                ShapeStyle lineStyle = drawer.c;
                LineBatcher batcher = LineDrawing.batcher;
                IntegerValues indices = drawer.b;
                // The non-short-circuit OR evaluates both sizes, and drawing is skipped when
                // either the point buffer or the index buffer is empty.
                if (!(drawer.a.size() == 0 | indices.size() == 0)) {
                    float[] points = drawer.a.getItemsArray();
                    int[] indexArray = indices.getItemsArray();
                    // indices come in (start, end) pairs
                    int pairCount = indices.size() / 2;

                    // For example, six indices give three pairs and draw the ranges (i0,i1),
                    // (i2,i3) and (i4,i5). An odd count such as five ignores the last index.
                    for (int pair = 0; pair < pairCount; ++pair) {
                        batcher.drawLines(lineStyle, target, points, indexArray[pair * 2], indexArray[pair * 2 + 1]);
                    }

                }
                // Cleanup runs on every pass that reached the drawer, including passes where no
                // segment was drawn.
                drawer.h();
                drawer.c.reset();
            }
        }
    }

    @Override
    public final void updateRenderState() {
        LineRenderState lineState = (LineRenderState) this.renderState;
        lineState.modifierEnabled = this.modifier.value;
        // Only ClosedLines sets closedLines; Gaps or a null mode leaves it false.
        lineState.closedLines = (LineDrawMode) this.drawModeProperty.value == LineDrawMode.ClosedLines;
    }

}
