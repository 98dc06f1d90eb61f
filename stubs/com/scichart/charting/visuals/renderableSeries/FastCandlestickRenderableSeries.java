// Stand-in for the charting library's candlestick series (the library is on no registry here):
// plain candles, a wick from low to high and a body from open to close, in the up or down colour.
package com.scichart.charting.visuals.renderableSeries;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.scichart.charting.model.dataSeries.OhlcDataSeries;

import java.util.List;

public class FastCandlestickRenderableSeries extends BaseRenderableSeries {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OhlcDataSeries<?, ?> dataSeries;
    private int strokeUp = 0xFF2EBD85;
    private int fillUp = 0xFF2EBD85;
    private int strokeDown = 0xFFF6465D;
    private int fillDown = 0xFFF6465D;
    private double dataPointWidth = 0.8;

    public OhlcDataSeries<?, ?> getDataSeries() {
        return dataSeries;
    }

    public void setDataSeries(OhlcDataSeries<?, ?> dataSeries) {
        this.dataSeries = dataSeries;
    }

    public void setStrokeUp(int color) {
        strokeUp = color;
    }

    public void setFillUpColor(int color) {
        fillUp = color;
    }

    public void setStrokeDown(int color) {
        strokeDown = color;
    }

    public void setFillDownColor(int color) {
        fillDown = color;
    }

    public double getDataPointWidth() {
        return dataPointWidth;
    }

    /** The body width as a share of the space of one candle, 0 to 1. */
    public void setDataPointWidth(double dataPointWidth) {
        this.dataPointWidth = dataPointWidth;
    }

    @Override
    public void extendYRange(double[] minMax) {
        if (dataSeries == null) {
            return;
        }
        List<?> highs = dataSeries.getHighValues();
        List<?> lows = dataSeries.getLowValues();
        for (int i = 0; i < highs.size(); i++) {
            minMax[0] = Math.min(minMax[0], value(lows, i));
            minMax[1] = Math.max(minMax[1], value(highs, i));
        }
    }

    @Override
    public void draw(Canvas canvas, RectF area, double yMin, double yMax) {
        if (dataSeries == null) {
            return;
        }
        List<?> opens = dataSeries.getOpenValues();
        List<?> highs = dataSeries.getHighValues();
        List<?> lows = dataSeries.getLowValues();
        List<?> closes = dataSeries.getCloseValues();
        int size = opens.size();
        if (size == 0) {
            return;
        }
        // The library places each candle at its x value on the x axis, but this stub ignores the x
        // values and splits the area into equal slots, so 10 candles across 500 px get 50 px slots
        // with bodies 40 px wide at 0.8.
        float slot = area.width() / size;
        float half = (float) (slot * dataPointWidth / 2);
        for (int i = 0; i < size; i++) {
            double open = value(opens, i);
            double close = value(closes, i);
            boolean up = close >= open;
            float centre = area.left + slot * i + slot / 2;
            float high = y(value(highs, i), yMin, yMax, area);
            float low = y(value(lows, i), yMin, yMax, area);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(up ? strokeUp : strokeDown);
            canvas.drawLine(centre, high, centre, low, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(up ? fillUp : fillDown);
            float top = y(Math.max(open, close), yMin, yMax, area);
            float bottom = y(Math.min(open, close), yMin, yMax, area);
            canvas.drawRect(centre - half, top, centre + half, Math.max(bottom, top + 1f), paint);
        }
    }

    private static double value(List<?> values, int index) {
        return ((Number) values.get(index)).doubleValue();
    }
}
