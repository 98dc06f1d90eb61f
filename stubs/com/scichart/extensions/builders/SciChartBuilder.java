// Stand-in for the charting library's fluent builder (the library is on no registry here): makes
// the data series, renderable series and axes of the stand-in chart.
package com.scichart.extensions.builders;

import android.content.Context;

import com.scichart.charting.model.dataSeries.OhlcDataSeries;
import com.scichart.charting.model.dataSeries.XyDataSeries;
import com.scichart.charting.visuals.axes.DateAxis;
import com.scichart.charting.visuals.axes.NumericAxis;
import com.scichart.charting.visuals.renderableSeries.FastCandlestickRenderableSeries;
import com.scichart.charting.visuals.renderableSeries.FastLineRenderableSeries;

public class SciChartBuilder {

    /** The context the builder was made with (the chart's); annotations are made with it. */
    public final Context primary;

    /**
     * Here the builder is made directly from a context, unlike SciChart, whose builder is set up
     * once with SciChartBuilder.init(context) and then reached through SciChartBuilder.instance().
     */
    public SciChartBuilder(Context context) {
        this.primary = context;
    }

    public <TX extends Comparable<TX>, TY extends Comparable<TY>> XyDataSeriesBuilder<TX, TY> newXyDataSeries(
            Class<TX> xType, Class<TY> yType) {
        return new XyDataSeriesBuilder<>(xType, yType);
    }

    public LineSeriesBuilder newLineSeries() {
        return new LineSeriesBuilder();
    }

    public CandlestickSeriesBuilder newCandlestickSeries() {
        return new CandlestickSeriesBuilder();
    }

    public DateAxisBuilder newDateAxis() {
        return new DateAxisBuilder();
    }

    public NumericAxisBuilder newNumericAxis() {
        return new NumericAxisBuilder();
    }

    public static final class XyDataSeriesBuilder<TX extends Comparable<TX>, TY extends Comparable<TY>> {
        private final Class<TX> xType;
        private final Class<TY> yType;

        XyDataSeriesBuilder(Class<TX> xType, Class<TY> yType) {
            this.xType = xType;
            this.yType = yType;
        }

        public XyDataSeries<TX, TY> build() {
            return new XyDataSeries<>(xType, yType);
        }
    }

    public static final class LineSeriesBuilder {
        private final FastLineRenderableSeries series = new FastLineRenderableSeries();

        public LineSeriesBuilder withDataSeries(XyDataSeries<?, ?> dataSeries) {
            series.setDataSeries(dataSeries);
            return this;
        }

        public LineSeriesBuilder withStrokeStyle(Object strokeStyle) {
            series.setStrokeStyle(strokeStyle);
            return this;
        }

        public FastLineRenderableSeries build() {
            return series;
        }
    }

    public static final class CandlestickSeriesBuilder {
        private final FastCandlestickRenderableSeries series = new FastCandlestickRenderableSeries();

        public CandlestickSeriesBuilder withDataSeries(OhlcDataSeries<?, ?> dataSeries) {
            series.setDataSeries(dataSeries);
            return this;
        }

        public CandlestickSeriesBuilder withStrokeUp(int color) {
            series.setStrokeUp(color);
            return this;
        }

        public CandlestickSeriesBuilder withFillUpColor(int color) {
            series.setFillUpColor(color);
            return this;
        }

        public CandlestickSeriesBuilder withStrokeDown(int color) {
            series.setStrokeDown(color);
            return this;
        }

        public CandlestickSeriesBuilder withFillDownColor(int color) {
            series.setFillDownColor(color);
            return this;
        }

        public FastCandlestickRenderableSeries build() {
            return series;
        }
    }

    /**
     * This builder offers only build and takes no settings, while SciChart's axis builders also
     * take settings such as withGrowBy and withAxisTitle before build.
     */
    public static final class DateAxisBuilder {
        public DateAxis build() {
            return new DateAxis();
        }
    }

    public static final class NumericAxisBuilder {
        public NumericAxis build() {
            return new NumericAxis();
        }
    }
}
