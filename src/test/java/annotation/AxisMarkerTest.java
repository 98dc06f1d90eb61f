package annotation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import app.model3.CandleInterval;
import app.model3.CandlestickItem;
import app.model3.CurrencyPair;
import com.scichart.charting.visuals.SciChartSurface;
import com.scichart.extensions.builders.SciChartBuilder;
import com.trading.battle.presentation.view.ChartView2;

import java.util.Arrays;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The chart's rate markers (ChartView2's green rate, the open deal's): axis markers on the value axis. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AxisMarkerTest {

    @Test
    public void theDealsRateIsMarkedAtItsPriceOnTheValueAxis() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChartView2 chart = new ChartView2(activity, Robolectric.buildAttributeSet().build());
        chart.setSciChartBuilder(new SciChartBuilder(activity));
        chart.setData(Arrays.asList(candle(0, 1.00, 1.05), candle(60_000, 1.05, 1.20)));
        chart.setGreenRate(1.15);
        activity.setContentView(chart);
        shadowOf(Looper.getMainLooper()).idle();

        SciChartSurface surface = ChartView2.bindingOf(chart).sciChartSurface;
        AxisMarkerAnnotation marker = null;
        for (Object annotation : surface.getAnnotations()) {
            if (annotation instanceof AxisMarkerAnnotation && ((AxisMarkerAnnotation) annotation).getY1().equals(1.15)) {
                marker = (AxisMarkerAnnotation) annotation;
            }
        }
        // The value axis's text of the rate, on the axis strip right of the plot, pointing at it (padded
        // on its left by the marker point width), centred on the rate: a quarter down from 1.20 on 1.00-1.20.
        assertEquals("1.15", marker.textView.getText().toString());
        assertEquals(surface.getLayoutWidth(), marker.getLeft());
        assertEquals(marker.getMarkerPointWidth(), marker.getPaddingLeft());
        assertEquals(surface.getHeight() / 4f, (marker.getTop() + marker.getBottom()) / 2f, 1f);
    }

    private static CandlestickItem candle(long time, double open, double close) {
        return new CandlestickItem(new Date(time), open, Math.max(open, close), Math.min(open, close), close, close,
                new CurrencyPair("EUR/USD", 1, false), CandleInterval.INTERVAL_1MIN, null, null, null);
    }
}
