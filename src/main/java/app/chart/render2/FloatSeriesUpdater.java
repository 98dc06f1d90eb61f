/*
 * Converts the bound chart's double x and y point values into float buffers, using one coordinate
 * calculator taken from the same bound value. It passes 0 to the base constructor so its state is
 * a FloatBuffers. It replaces the base onChanged entirely, so no needsUpdate flags are checked.
 * Mode 0 uses the calculator's bulk transformAll; every other mode loops over the items with
 * transform.
 */
package app.chart.render2;

import com.scichart.core.model.DoubleValues;
import com.scichart.core.model.FloatValues;

import chart.view.AxisConfig;
import chart.view.ChartAxisHolder;
import coords.CoordinateCalculator;
import points.PointValues;

public final class FloatSeriesUpdater extends BaseSeriesUpdater
{
    /**
     * Chooses the conversion path and is fixed at construction.
     */
    public final int mode;
    
    public FloatSeriesUpdater(int n) {
        super(0);
        this.mode = n;
    }
    
    @Override
    public final void onChanged() {
        switch (this.mode) {
            default: {
                // Converts point by point
                final PointValues points = (PointValues)((ChartAxisHolder)super.value).renderData.points;
                // The same calculator converts both axes, so y values pass through the same
                // transform as x.
                final CoordinateCalculator calculator = ((AxisConfig)super.value).coordinateCalculator;
                final FloatBuffers state = (FloatBuffers)super.state;
                final FloatValues xValues = state.xValues;
                final DoubleValues xSource = points.xValues;
                final int size = xSource.size();
                // The output length is set to the source length before its array is fetched for
                // writing.
                xValues.setSize(size);
                final double[] itemsArray = xSource.getItemsArray();
                final float[] itemsArray2 = xValues.getItemsArray();
                for (int i = 0; i < size; ++i) {
                    itemsArray2[i] = calculator.transform(itemsArray[i]);
                }
                final DoubleValues ySource = points.yValues;
                final int size2 = ySource.size();
                final FloatValues yValues = state.yValues;
                // x and y may differ in length, so each buffer is sized to its own source.
                yValues.setSize(size2);
                final double[] itemsArray3 = ySource.getItemsArray();
                final float[] itemsArray4 = yValues.getItemsArray();
                for (int j = 0; j < size2; ++j) {
                    itemsArray4[j] = calculator.transform(itemsArray3[j]);
                }
                return;
            }
            case 0: {
                // Converts whole arrays at once
                final PointValues points2 = (PointValues)((ChartAxisHolder)super.value).renderData.points;
                final CoordinateCalculator calculator2 = ((AxisConfig)super.value).coordinateCalculator;
                final DoubleValues xSource2 = points2.xValues;
                final int size3 = xSource2.size();
                final DoubleValues ySource2 = points2.yValues;
                final int size4 = ySource2.size();
                final FloatBuffers state2 = (FloatBuffers)super.state;
                final FloatValues xValues2 = state2.xValues;
                final FloatValues yValues2 = state2.yValues;
                yValues2.setSize(size4);
                xValues2.setSize(size3);
                // Each axis passes its own source size as the count, so the two axes may convert
                // different numbers of items.
                calculator2.transformAll(xSource2.getItemsArray(), xValues2.getItemsArray(), size3);
                calculator2.transformAll(ySource2.getItemsArray(), yValues2.getItemsArray(), size4);
                return;
            }
        }
    }
}
