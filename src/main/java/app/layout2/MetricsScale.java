/*
 * Concrete MetricsBase whose two constructors both pass the metrics straight to the base
 * constructor.
 */
package app.layout2;

import android.util.DisplayMetrics;

public final class MetricsScale extends MetricsBase {

    public MetricsScale(DisplayMetrics metrics) {
        super(metrics);
    }

    public MetricsScale(DisplayMetrics metrics, int mode) {
        super(metrics);
    }
}
