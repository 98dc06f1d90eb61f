/*
 * Abstract base whose constructor always sets enabled to true and scale to 1.0; only scale can
 * change afterward.
 */
package app.layout2;

import android.util.DisplayMetrics;

public abstract class MetricsBase {
    public final boolean enabled;
    public float scale;

    public MetricsBase(DisplayMetrics metrics) {
        this.enabled = true;
        this.scale = 1.0f;
    }
}
