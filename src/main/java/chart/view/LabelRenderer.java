/*
 * Chooses the label renderer in applyTo from the axis orientation property, then forwards refresh
 * and draw to it. Both casts expect a LayoutRenderer, which holds for LayoutRenderer and for
 * RotatedLayout through RotatedLayoutBase. applyTo must run before refresh or draw.
 */
package chart.view;

import app.disposal.CloseableBase;
import graphics.Renderable;
import graphics.RenderContext;
import graphics.RenderSurface;

// Draws a single text label with a renderer chosen from the label orientation of the axis.
public final class LabelRenderer extends SubmitLoginContinuation implements Renderable {

    public LabelRendererBase delegate;
    public int padding;
    public int margin;

    @Override
    public final void clearRenderers() {

        CloseableBase.close(delegate);
        delegate = null;
    }

    @Override
    public final void applyTo(ChartSurface surface) {

        AxisConfig axisCfg = (AxisConfig) surface;
        // The property value must be a LabelOrientation; a null value makes the enum switch throw
        // NullPointerException.
        LabelOrientation orientation = (LabelOrientation) axisCfg.orientationProperty.value;
        switch (orientation) {
            case Horizontal:
                delegate = new LayoutRenderer();
                break;
            case Vertical:
                delegate = new RotatedLayout(0x0);
                break;
            case VerticalFlipped:
                delegate = new RotatedLayout(0x1);
                break;
            case Auto:
                // Auto uses a LayoutRenderer when prefersHorizontalLabels returns true, and a
                // clockwise RotatedLayout otherwise.
                delegate = axisCfg.prefersHorizontalLabels()? new LayoutRenderer(): new RotatedLayout(0x0);
                break;
        }
    }

    @Override
    public final void refresh() {
        LayoutRenderer rend = (LayoutRenderer) delegate;
        rend.release();
    }

    @Override
    public final void draw(RenderContext context, RenderSurface surface) {
        LayoutRenderer rend = (LayoutRenderer) delegate;
        rend.draw(context, surface);
    }
}
