/*
 * Final class that passes an axis configuration and display metrics unchanged to the
 * SubmitTokenContinuation constructor.
 */
package app.layout;

import android.util.DisplayMetrics;

import chart.view.AxisConfig;
import dispatch.SubmitTokenContinuation;

public final class DisplayLayout extends SubmitTokenContinuation {
    public DisplayLayout(AxisConfig source, DisplayMetrics metrics) {
        super(source, metrics);
    }
}
