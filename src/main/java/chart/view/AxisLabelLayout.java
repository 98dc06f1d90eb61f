/*
 * Draws an axis's tick lines and tick text as two parts: a StrokeSlot of line segments and a
 * LayoutSlot of pooled text. applyTo reads the alignment from the surface, which must be an
 * AxisConfig, and calls one of four set methods. Each set method replaces both slots and picks a
 * shared MultiHelper. refresh releases both slots' contents, draw paints each slot under its own
 * clip, and clearRenderers closes and drops them. refresh and draw need a slot pair from applyTo
 * or a set method since the last clearRenderers.
 */
package chart.view;

import android.graphics.Rect;

import animation.MultiHelper;
import app.disposal.CloseableBase;
import enums.GripDirections;
import graphics.ClipStack;
import graphics.RenderContext;
import graphics.RenderSurface;

// Draws the tick labels and tick lines of an axis, each clipped to its own bounds,
// with slots chosen from the axis alignment.
public final class AxisLabelLayout extends SubmitLoginContinuation implements ChartLabelLayer {

    /**
     * Four helpers, one per layout mode, built once and shared by every instance; each set method
     * stores one of them in layoutFactory.
     */
    public static final MultiHelper insideMode = new MultiHelper(0x8);
    public static final MultiHelper horizontalMode = new MultiHelper(0x9);
    public static final MultiHelper verticalMode = new MultiHelper(0xa);
    public static final MultiHelper flippedMode = new MultiHelper(0xb);

    public final Rect boundsA = new Rect();
    public final Rect boundsB = new Rect();

    public StrokeSlot labelLayout;
    public LayoutSlot insideLayout;
    public final ClipStack textPool = new ClipStack();

    public int paddingTop;
    public int paddingLeft;
    
    public MultiHelper layoutFactory;

    @Override
    public final void clearRenderers() {

        CloseableBase.close(insideLayout);
        insideLayout = null;

        CloseableBase.close(labelLayout);
        labelLayout = null;

        layoutFactory = null;
    }

    public final void setVerticalLayout() {

        insideLayout = new LayoutSlot(0x0);
        labelLayout = new StrokeSlot(0x0);
        layoutFactory = verticalMode;
    }

    @Override
    public final void applyTo(ChartSurface surface) {

        AxisConfig axisCfg = (AxisConfig) surface;
        final int alignment = axisCfg.axisAlignment;
        // Ordinal 4 is the only case that also reads the horizontal flag: it picks the flipped
        // layout for a horizontal axis and the horizontal layout otherwise. Any other ordinal
        // leaves the current slots as they are.
        switch (GripDirections.toOrdinal(alignment)) {
            case 0:
                setHorizontalLayout();
                break;
            case 1:
                setInsideLayout();
                break;
            case 2:
                setVerticalLayout();
                break;
            case 3:
                setFlippedLayout();
                break;
            case 4:
                if (axisCfg.horizontal) {
                    setFlippedLayout();
                } else{
                    setHorizontalLayout();
                }
        }
    }

    @Override
    public final void refresh() {
        insideLayout.release();
        labelLayout.release();
    }

    @Override
    public final void draw(RenderContext context, RenderSurface surface) {

        final ClipStack buffer = textPool;

        // Lines go first, so the text drawn after them lands on top. Each clipTo is paired with a
        // restore before the next clip.
        buffer.clipTo(context, boundsA, false);
        labelLayout.draw(buffer, surface);
        buffer.restore();

        buffer.clipTo(context, boundsB, false);
        insideLayout.draw(buffer, surface);
        buffer.restore();
    }

    public final void setInsideLayout() {

        insideLayout = new LayoutSlot(0x1);
        labelLayout = new StrokeSlot(0x2);
        layoutFactory = insideMode;
    }

    public final void setFlippedLayout() {

        insideLayout = new LayoutSlot(0x0);
        labelLayout = new StrokeSlot(0x3);
        layoutFactory = flippedMode;
    }

    public final void setHorizontalLayout() {

        insideLayout = new LayoutSlot(0x1);
        labelLayout = new StrokeSlot(0x1);
        layoutFactory = horizontalMode;
    }
}
