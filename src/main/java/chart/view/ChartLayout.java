/*
 * Positions the axis children inside a layout whose measured size is the axis bounds of the
 * surface. That surface must be an AxisConfig and must be set before measuring or layout.
 * setLayoutBounds stores a rectangle and posts a relayout task instead of laying out at once, and
 * the getters read that stored rectangle. layoutChild moves each child, keeping its size, so it
 * stops spilling past the edge that the axis alignment selects, then lays it out. Background
 * setters are ignored.
 */
package chart.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.ui.layout.GroupedViewGroup;
import enums.GripDirections;
import tasks.RelayoutTask;

// Lays out the axis children, shifting them back inside the bounds on the side the axis is aligned to.
public final class ChartLayout extends GroupedViewGroup implements LayoutHost {

    public final Rect layoutRect = new Rect();
    public ChartSurface surface;
    public final RelayoutTask relayoutTask = new RelayoutTask(this, 2);

    public ChartLayout(final Context context) {
        super(context);
    }

    @Override
    public final void setLayoutBounds(int left, int top, int right, int bottom) {
        // Posting defers the relayout to the view's message queue, so further bound changes made
        // in the same pass are stored before it runs.
        layoutRect.set(left, top, right, bottom);
        post(relayoutTask);
    }

    @Override
    public final int getLayoutHeight() {
        return layoutRect.height();
    }

    @Override
    public final Rect getLayoutRect() {
        return layoutRect;
    }

    @Override
    public final int getLayoutWidth() {
        return layoutRect.width();
    }

    @Override
    public final void layoutChild(View child, int left, int top, int right, int bottom) {

        int alignment = ((AxisConfig) surface).axisAlignment;
        // The switch runs on the case number from ChartLayoutSwitchMap, not on the raw ordinal. A
        // case number outside 1 to 5 throws.
        switch (ChartLayoutSwitchMap.MAP[GripDirections.toOrdinal(alignment)]) {
            case 1:
                if (left < 0) {
                    // Moving right by the overhang keeps the width: left -10 and right 50 become
                    // left 0 and right 60.
                    right -= left;
                    left = 0;
                }
                break;
            case 2:
                if (top < 0) {
                    bottom -= top;
                    top = 0;
                }
                break;
            case 3:
                // With a height of 100, top 80 and bottom 130 give an overflow of 30, which moves
                // the child to 50..100. A child taller than the parent ends up with a negative
                // top.
                int overflowBottom = bottom - getHeight();
                if (overflowBottom > 0) {
                    top -= overflowBottom;
                    bottom -= overflowBottom;
                }
                break;
            case 4:
                int overflowRight = right - getWidth();
                if (overflowRight > 0) {
                    left -= overflowRight;
                    right -= overflowRight;
                }
                break;
            case 5:
                if (((AxisConfig) surface).horizontal) {
                    int autoOverflowBottom = bottom - getHeight();
                    if (autoOverflowBottom > 0) {
                        top -= autoOverflowBottom;
                        bottom -= autoOverflowBottom;
                    }
                    break;
                } else {
                    int autoOverflowRight = right - getWidth();
                    if (autoOverflowRight > 0) {
                        left -= autoOverflowRight;
                        right -= autoOverflowRight;
                    }
                }
                break;
            default:
                throw new IllegalArgumentException();
        }

        child.layout(left, top, right, bottom);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Children are measured with zero specs, which MeasureSpec reads as unspecified. The
        // incoming specs are ignored, and the measured size comes from the axis bounds instead.
        measureChildren(0, 0);
        setMeasuredDimension(((AxisConfig) surface).axisBounds.width(), ((AxisConfig) surface).axisBounds.height());
    }

    @Override
    public void setBackground(Drawable background) {
        // do nothing
    }

    @Override
    public void setBackgroundResource(int resId) {
        // do nothing
    }

    @Override
    public void setBackgroundColor(int color) {
        // do nothing
    }
}
