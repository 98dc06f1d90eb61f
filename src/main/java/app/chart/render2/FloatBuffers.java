/*
 * Pair of float buffers for converted x and y values; clear empties both so the owner can reset
 * them with one call.
 */
package app.chart.render2;

import com.scichart.core.model.FloatValues;

import app.disposal.Clearable;

public final class FloatBuffers implements Clearable
{
    public final FloatValues xValues;
    public final FloatValues yValues;
    
    public FloatBuffers() {
        this.xValues = new FloatValues();
        this.yValues = new FloatValues();
    }
    
    @Override
    public final void clear() {
        this.xValues.clear();
        this.yValues.clear();
    }
}
