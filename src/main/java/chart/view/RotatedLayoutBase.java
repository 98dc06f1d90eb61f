package chart.view;

import graphics.TextStyle;

// Swaps the measured width and height for layouts drawn rotated by 90 degrees.
public abstract class RotatedLayoutBase extends LayoutRenderer {

    @Override
    public final void measure(CharSequence text, TextStyle style) {

        super.measure(text, style);

        // E.g. text measured 80 wide and 20 high reports 20 wide and 80 high.
        int measuredHeight = height;
        int measuredWidth = width;
        width = measuredHeight;
        height = measuredWidth;
    }
}
