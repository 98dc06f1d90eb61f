/*
 * Base for objects bound to a chart component that rebuild point buffers when the bound holder
 * reports pending changes. onChanged checks six needsUpdate flags. If any is set, recalculate
 * clears and refills the x and y values through fillBuffers, derives indices from y with
 * computeIndices, and stores checkRange's verdict in rangeValid; otherwise the points are cleared.
 */
package app.chart.render2;

import com.scichart.core.model.DoubleValues;
import com.scichart.core.model.IntegerValues;

import app.disposal.Clearable;
import binding.BindableValue;
import chart.view.ChartAxisHolder;
import chart.view.ChartComponent;
import points.PointValues;

public abstract class BaseSeriesUpdater extends BindableValue
{
    public final Clearable state;
    
    public BaseSeriesUpdater(final int n) {
        super(ChartComponent.class);
        // An argument of 1 gives a PointValues state; any other value gives FloatBuffers.
        if (n != 1) {
            this.state = new FloatBuffers();
        }
        else {
            this.state = new PointValues();
        }
    }
    
    @Override
    public void onChanged() {
        final ChartAxisHolder chartAxisHolder = (ChartAxisHolder)super.value;
        if (!chartAxisHolder.dataState.needsUpdate && !chartAxisHolder.sizeState.needsUpdate && !chartAxisHolder.yAxisState.needsUpdate && !chartAxisHolder.xAxisState.needsUpdate && !chartAxisHolder.styleState.needsUpdate && !chartAxisHolder.visibilityState.needsUpdate) {
            ((PointValues)this.state).clear();
        }
        else {
            this.recalculate();
        }
    }
    
    public void recalculate() {
        final PointValues points = (PointValues)this.state;
        final DoubleValues yValues = points.yValues;
        final DoubleValues xValues = points.xValues;
        yValues.clear();
        xValues.clear();
        this.fillBuffers(xValues, yValues);
        final IntegerValues indices = points.indices;
        // Indices are cleared only after fillBuffers, and computeIndices then runs on the freshly
        // filled y values.
        indices.clear();
        this.computeIndices(yValues, indices);
        ((PointValues)this.state).rangeValid = this.checkRange(yValues);
    }
    
    public abstract boolean checkRange(final DoubleValues p0);
    
    public abstract void computeIndices(final DoubleValues p0, final IntegerValues p1);
    
    public abstract void fillBuffers(final DoubleValues p0, final DoubleValues p1);
}
