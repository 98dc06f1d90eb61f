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
    public void draw(Canvas canvas, RectF area) {
        if (dataSeries == null) {
            return;
        }
        List<?> ys = dataSeries.getYValues();
        int size = ys.size();
        if (size == 0) {
            return;
        }
        double min = Double.POSITIVE_INFINITY;
        double max = Double.NEGATIVE_INFINITY;
        for (Object y : ys) {
            double v = ((Number) y).doubleValue();
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        double span = max > min ? max - min : 1.0;
        float step = size > 1 ? area.width() / (size - 1) : 0f;
        Path path = new Path();
        for (int i = 0; i < size; i++) {
            float x = area.left + i * step;
            float y = (float) (area.bottom - (((Number) ys.get(i)).doubleValue() - min) / span * area.height());
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, paint);
    }
}
