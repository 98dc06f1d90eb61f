// Stand-in for the charting library's line series (the library is on no registry here): a plain
// polyline through the y values, scaled to the plot area.
package com.scichart.charting.visuals.renderableSeries;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.scichart.charting.model.dataSeries.XyDataSeries;

import java.util.List;

public class FastLineRenderableSeries extends BaseRenderableSeries {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private XyDataSeries<?, ?> dataSeries;
    private Object strokeStyle;

    public FastLineRenderableSeries() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f);
        paint.setColor(0xFF2EBD85);
    }

    public XyDataSeries<?, ?> getDataSeries() {
        return dataSeries;
    }

    public void setDataSeries(XyDataSeries<?, ?> dataSeries) {
        this.dataSeries = dataSeries;
    }

    public Object getStrokeStyle() {
        return strokeStyle;
    }

    public void setStrokeStyle(Object strokeStyle) {
        this.strokeStyle = strokeStyle;
    }

    @Override
    public void extendYRange(double[] minMax) {
        if (dataSeries == null) {
            return;
        }
        for (Object y : dataSeries.getYValues()) {
            double v = ((Number) y).doubleValue();
            minMax[0] = Math.min(minMax[0], v);
            minMax[1] = Math.max(minMax[1], v);
        }
    }

    @Override
    public void draw(Canvas canvas, RectF area, double yMin, double yMax) {
        if (dataSeries == null) {
            return;
        }
        List<?> ys = dataSeries.getYValues();
        int size = ys.size();
        if (size == 0) {
            return;
        }
        // The library plots each point at its x value, but this stub ignores the x values and
        // spaces points evenly, so 5 points across 400 px sit 100 px apart.
        float step = size > 1 ? area.width() / (size - 1) : 0f;
        Path path = new Path();
        for (int i = 0; i < size; i++) {
            float x = area.left + i * step;
            float y = y(((Number) ys.get(i)).doubleValue(), yMin, yMax, area);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, paint);
    }
}
