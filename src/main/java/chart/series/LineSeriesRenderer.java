/*
 * Series renderer for buffered data that resamples a series into the render state's x, y and index
 * arrays. The resampler is chosen first by the series' type and then by its doubleType. It
 * receives the fill and stroke flags from the buffer's listener and the mode and range from the
 * refreshed resampling info.
 */
package chart.series;

import app.binding.Binding;
import app.binding.ClassBindingC;
import app.binding.RenderableBinding;
import app.chart.SeriesRenderer;
import app.resampling.ResamplerParams;
import app.scale.ScaleMode;
import app.series.AbstractFifoBuffer;
import app.series.AbstractSeries;
import app.series.Buffered;
import app.series.RangeSource;
import app.series.SeriesSource;

import chart.renderdata.RenderState;
import chart.renderdata.SeriesState;

import com.scichart.data.model.Point2DSeries;
import com.scichart.data.numerics.pointresamplers.NativePointResamplerFactory;

import java.util.Map;

public abstract class LineSeriesRenderer extends SeriesRendererBase {
    public LineSeriesRenderer(SeriesState state, Binding seriesBinding, ClassBindingC pen) {
        super(state, seriesBinding, pen);
        this.addBinding(new RenderableBinding(1));
    }

    @Override
    public void resampleSeries(RenderState renderState, RangeSource rangeSource, ScaleMode heightMode, NativePointResamplerFactory pointResampler) {
        SeriesState lineRenderState = (SeriesState) renderState;
        Buffered dataSeries = (Buffered) rangeSource;

        Class doubleType;
        Map typeResolvers;
        doubleType = ((AbstractSeries) dataSeries).type;
        typeResolvers = (Map) NativePointResamplerFactory.b.get(doubleType);
        // Requires a resampler registered for both types. A missing type map or entry leaves
        // resampler null, and the drawSeries call then fails with NullPointerException.
        SeriesRenderer resampler = typeResolvers != null ? (SeriesRenderer) typeResolvers.get(((AbstractSeries) dataSeries).doubleType) : null;
        Point2DSeries numericSeries = new Point2DSeries(lineRenderState.xCoords, lineRenderState.yCoords, lineRenderState.indexes);

        AbstractFifoBuffer fifoBuffer = (AbstractFifoBuffer) dataSeries;
        boolean doFill = fifoBuffer.listener.fillEnabled;
        boolean doStroke = fifoBuffer.listener.strokeEnabled;
        // Refreshed before its mode and range are read for the drawSeries call.
        lineRenderState.resamplingInfo.refresh();
        resampler.drawSeries(numericSeries, fifoBuffer.buffer, dataSeries.getLatestBuffer(), heightMode, lineRenderState.resampleContext, false, doStroke, doFill, ((ResamplerParams) lineRenderState.resamplingInfo).resamplingMode, ((ResamplerParams) lineRenderState.resamplingInfo).rangeMin, ((ResamplerParams) lineRenderState.resamplingInfo).rangeMax);
    }

    @Override
    public final boolean supports(SeriesSource seriesPlot) {
        // resampleSeries casts its source to Buffered, so only sources accepted here suit it.
        return seriesPlot instanceof Buffered;
    }
}
