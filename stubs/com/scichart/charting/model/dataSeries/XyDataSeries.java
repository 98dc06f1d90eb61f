// Stand-in for the charting library's x/y data series (the library is on no registry here):
// parallel lists of x and y values, appended in x order.
package com.scichart.charting.model.dataSeries;

import java.util.ArrayList;
import java.util.List;

public class XyDataSeries<TX extends Comparable<TX>, TY extends Comparable<TY>> {

    private final List<TX> xValues = new ArrayList<>();
    private final List<TY> yValues = new ArrayList<>();

    public XyDataSeries(Class<TX> xType, Class<TY> yType) {
    }

    public synchronized void append(TX x, TY y) {
        xValues.add(x);
        yValues.add(y);
    }

    public synchronized void updateYAt(int index, TY y) {
        yValues.set(index, y);
    }

    public List<TX> getXValues() {
        return xValues;
    }

    public List<TY> getYValues() {
        return yValues;
    }

    public synchronized void clear() {
        xValues.clear();
        yValues.clear();
    }
}
