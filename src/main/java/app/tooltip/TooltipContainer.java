/*
 * Base for tooltip panels: a vertical layout with equal 4 dp padding on every side, whose
 * subclasses supply the background color.
 */
package app.tooltip;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import og.ThemeListener;

import app.ui.layout.ClearableLinearLayout;

public abstract class TooltipContainer extends ClearableLinearLayout implements ThemeListener {

    public TooltipContainer(Context context, AttributeSet attributes) {
        super(context, attributes);
        setOrientation(LinearLayout.VERTICAL);
        // The padding is converted to pixels and rounded; for example, a density of 2.625 gives
        // 10.5, which rounds to 11 px.
        int padding = Math.round(TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 4.0F, context.getResources().getDisplayMetrics()
        ));
        setPadding(padding, padding, padding, padding);
    }

    public abstract int getTooltipContainerBackgroundColor();

}
