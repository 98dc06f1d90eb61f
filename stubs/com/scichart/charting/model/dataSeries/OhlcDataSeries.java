// Stand-in for the charting library's open/high/low/close data series (the library is on no
// registry here): one x value and four prices a candle, appended in x order.
package com.scichart.charting.model.dataSeries;

import java.util.ArrayList;
import java.util.List;

public class OhlcDataSeries<TX extends Comparable<TX>, TY extends Comparable<TY>> {

    private final List<TX> xValues = new ArrayList<>();
    private final List<TY> openValues = new ArrayList<>();
    private final List<TY> highValues = new ArrayList<>();
    private final List<TY> lowValues = new ArrayList<>();
    private final List<TY> closeValues = new ArrayList<>();

    /**
     * This stub ignores both type arguments, which the library uses to choose the series' x and y
     * value types, and holds values as given.
     */
    public OhlcDataSeries(Class<TX> xType, Class<TY> yType) {
    }

    public synchronized void append(TX x, TY open, TY high, TY low, TY close) {
        xValues.add(x);
        openValues.add(open);
        highValues.add(high);
        lowValues.add(low);
        closeValues.add(close);
    }

    /** Appends parallel columns; all five must have the same length. */
    public synchronized void append(List<TX> x, List<TY> open, List<TY> high, List<TY> low, List<TY> close) {
        int size = x.size();
        if (open.size() != size || high.size() != size || low.size() != size || close.size() != size) {
            throw new IllegalArgumentException("The columns have different lengths");
        }
        for (int i = 0; i < size; i++) {
            append(x.get(i), open.get(i), high.get(i), low.get(i), close.get(i));
        }
    }

    public synchronized void update(int index, TY open, TY high, TY low, TY close) {
        openValues.set(index, open);
        highValues.set(index, high);
        lowValues.set(index, low);
        closeValues.set(index, close);
    }

    public List<TX> getXValues() {
        return xValues;
    }

    public List<TY> getOpenValues() {
        return openValues;
    }

    public List<TY> getHighValues() {
        return highValues;
    }

    public List<TY> getLowValues() {
        return lowValues;
    }

    public List<TY> getCloseValues() {
        return closeValues;
    }
}
