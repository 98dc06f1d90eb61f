/*
 * Base for chart series renderers: drawSeries is left to subclasses, and hasVisibleRange offers a
 * density test on an integer index range.
 */
package app.chart;

import com.scichart.data.model.Point2DSeries;

import app.buffer.NumericRange;
import app.buffer.SearchableDateList;
import app.buffer.TypedList;
import app.scale.ScaleMode;

public abstract class SeriesRenderer {

    public abstract void drawSeries(
            Point2DSeries points, SearchableDateList xValues, TypedList yValues,
            ScaleMode mode, NumericRange range, boolean firstFlag, boolean secondFlag, boolean thirdFlag,
            int size, double minValue, double maxValue);

    // True when the range holds more than four points per unit of the given size.
    public static boolean hasVisibleRange(ScaleMode mode, NumericRange range, int bufferSize) {
        int span = ((Integer) range.max).intValue() - ((Integer) range.min).intValue();
        // min and max must be Integers; with min 0, max 99 and size 20, 100 > 80 gives true, and
        // ScaleMode.None always gives false.
        return mode != ScaleMode.None && span + 1 > bufferSize * 4;
    }
}
