/*
 * Shows a price chart of candle items as either a line or a candlestick series, with popup pickers
 * for chart type and time frame. Items come in through setData (a full replace) or insertItem (one
 * live point) and are kept in a date-ordered list. renderChart rebuilds the series and axes from
 * that list whenever the type or time frame changes. The yellow and green rates feed
 * updateAnnotations, which reruns whenever either changes. initialize must run before any render,
 * since it creates the builder that every render and axis uses.
 */
package com.trading.battle.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.analytics.DateAxisFormatter
import app.analytics.Localization
import app.chart2.FragmentCallback as ChartListener
import app.chart2.ChartTimeItemClickListener
import app.chart2.ChartTypeItemClickListener
import app.chart2.ChartViewClickListener
import app.deals.TimeChartPopupAdapter
import app.deals.TypeChartPopupAdapter
import app.extensions.measureContentWidth
import app.extensions.setTextClear
import app.extensions.zoomConstraint
import app.labels.AxisLabelProvider
import app.model3.CandleInterval
import app.model3.CandlestickItem
import app.model3.ChartType
import app.setup.ChartSetupRunnable
import dispatch.DispatchRunnable
import app.ui.binding.ChartLayoutBinding
import app.ui2.DeferredAction
import com.lannovia.app.R
import com.scichart.charting.model.dataSeries.OhlcDataSeries
import com.scichart.charting.model.dataSeries.XyDataSeries
import com.scichart.charting.visuals.axes.AutoRange
import com.scichart.charting.visuals.axes.DateAxis
import com.scichart.charting.visuals.axes.IAxis
import app.disposal.UpdateSuspender
import app.buffer.DateRange
import app.buffer.DoubleRange
import com.scichart.extensions.builders.SciChartBuilder
import timber.log.Timber
import java.util.ArrayList
import java.util.Date

class ChartView2(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    companion object {
        /** The companion's field its click listeners read; it holds no state. */
        const val DEFAULT_INDEX = 0

        /** The view's chart layout binding (the deferred series actions add to its surface). */
        @JvmStatic
        fun bindingOf(view: ChartView2): ChartLayoutBinding = view.viewBinding
    }

    // Not private: the chart's dispatch runnables (dispatch.DispatchRunnable) build their annotations with it.
    lateinit var sciChartBuilder: SciChartBuilder
    /**
     * Recreated on every candlestick render; insertItem writes to whichever instance the last
     * render built.
     */
    private lateinit var dataSeriesCandleStick: OhlcDataSeries<Date, Double>
    /**
     * Recreated on every line render, like the candlestick series.
     */
    private lateinit var dataSeriesLineChart: XyDataSeries<Date, Double>

    /**
     * Both popups are created in initialize; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var popupWindowTypeChart: ListPopupWindow
    lateinit var popupWindowTimeChart: ListPopupWindow

    lateinit var popupMenuTypeChartAdapter: TypeChartPopupAdapter
    lateinit var popupMenuTimeChartAdapter: TimeChartPopupAdapter

    /**
     * Ascending by date, as insertItem enforces; the last element is the live point that same-date
     * inserts overwrite.
     */
    private var items: ArrayList<CandlestickItem> = ArrayList()

    /**
     * A new time frame drops every stored item and renders an empty chart, so data for it must
     * come again through setData or insertItem.
     */
    var timeFrame: CandleInterval = CandleInterval.INTERVAL_1MIN
        set(value) {
            // Skipping equal values avoids a needless full re-render.
            if (field == value) return
            field = value
            viewBinding.textTimeChart.setTextClear(value.code)
            items = ArrayList()
            renderChart()
        }

    /**
     * Unlike a time frame change, a type change keeps the items and re-renders them in the new
     * style.
     */
    var typeChart: ChartType = ChartType.CANDLESTICK
        set(value) {
            if (field == value) return
            field = value
            viewBinding.imageTypeChart.setImageResource(value.iconResId)
            renderChart()
        }

    /**
     * insertItem and setData set this to the latest item's current price.
     */
    var yellowRate: Double? = null
        set(value) {
            if (field == value) return
            field = value
            updateAnnotations()
        }

    var greenRate: Double? = null
        set(value) {
            if (field == value) return
            field = value
            updateAnnotations()
        }

    var listener: ChartListener? = null

    /**
     * Assigned once in init, so viewBinding's checkNotNull only fails if read before init
     * finishes.
     */
    private val binding: ChartLayoutBinding?

    private val viewBinding: ChartLayoutBinding
        get() = checkNotNull(binding)

    init {
        // Inflated without attaching, then added as the single child so the binding can bind to
        // that root.
        val view = LayoutInflater.from(context).inflate(R.layout.trading_chart_layout, this, false)
        addView(view)
        binding = ChartLayoutBinding.bind(view)
    }

    /**
     * Accepts items in date order only: an older item is logged and dropped, an equal date
     * overwrites the last point, a newer one is appended and the x range recentred on now.
     */
    fun insertItem(item: CandlestickItem) {
        val currentTimestamp = item.date.time
        val lastItem = items.lastOrNull()
        // With no stored item, an item is taken once the current type's series exists.
        val seriesReady = if (typeChart == ChartType.LINE) this::dataSeriesLineChart.isInitialized else this::dataSeriesCandleStick.isInitialized
        // With no stored items, a ready series gives Long.MIN_VALUE so any item passes; before the
        // first render, Long.MAX_VALUE makes the check below reject it.
        val lastTimestamp = lastItem?.date?.time ?: if (seriesReady) Long.MIN_VALUE else Long.MAX_VALUE

        if (currentTimestamp < lastTimestamp) {
            Timber.w("Tried to insert incorrect item: $item")
        } else {
            if (typeChart == ChartType.LINE) {
                // Update the current line if the date is the same
                val lastItemDate = items.lastOrNull()?.date
                // Same timestamp as the last point: replace it in the list and in the series
                // instead of adding a duplicate x value.
                if (lastItemDate == item.date) {
                    items[items.size - 1] = item
                    dataSeriesLineChart.updateYAt(
                        dataSeriesLineChart.xValues.size - 1,
                        item.current
                    )
                    // Updating the rate runs updateAnnotations only when the price actually
                    // changes.
                    yellowRate = item.current
                    return
                }
            }

            if (typeChart == ChartType.LINE) {
                // Appended line points plot the current price, while renderChartLine plots close
                // when rebuilding from the list.
                items.add(item)
                // Append to the line chart
                dataSeriesLineChart.append(item.date, item.current)
                // Moves the visible window to end just after now so the new point stays in view.
                resetXRange()

                yellowRate = item.current
            } else if (typeChart == ChartType.CANDLESTICK) {
                // Update the current candle if the date is the same
                val lastItemDate = items.lastOrNull()?.date
                if (lastItemDate == item.date) {
                    items[items.size - 1] = item
                    dataSeriesCandleStick.update(
                        dataSeriesCandleStick.xValues.size - 1,
                        item.open,
                        item.high,
                        item.low,
                        item.close
                    )
                    yellowRate = item.current
                    return
                }
            }

            if (typeChart == ChartType.CANDLESTICK) {
                // Append to candlestick chart
                val logger = Timber.Forest
                // Logs the whole item list on every candlestick append.
                logger.d("item: $item")
                logger.d("data: $items")
                items.add(item)
                dataSeriesCandleStick.append(
                    item.date,
                    item.open,
                    item.high,
                    item.low,
                    item.close
                )
                resetXRange()
                yellowRate = item.current
            }
        }
    }

    /**
     * Must be called once before setData, renderChart or insertItem.
     */
    fun initialize(localization: Localization) {
        sciChartBuilder = SciChartBuilder(context)

        // Chart type
        setupPopupTypeChart(localization)

        // Time frame
        viewBinding.linTimeChart.setOnClickListener(ChartViewClickListener(this, 2))

        // Lists every CandleInterval value, in declaration order.
        popupWindowTimeChart = ListPopupWindow(context)

        popupMenuTimeChartAdapter =
            TimeChartPopupAdapter(context, CandleInterval.values().toList())

        popupWindowTimeChart.anchorView = viewBinding.linTimeChart
        popupWindowTimeChart.setAdapter(popupMenuTimeChartAdapter)
        // Width is measured from the adapter's rows so the popup fits its widest entry.
        popupWindowTimeChart.setContentWidth(popupMenuTimeChartAdapter.measureContentWidth(context))
        popupWindowTimeChart.setOnItemClickListener(ChartTimeItemClickListener(this))

        viewBinding.linCurrency.setOnClickListener(ChartViewClickListener(this, 1))

        /*
         * State
         */

        viewBinding.imageTypeChart.setImageResource(typeChart.iconResId)
        viewBinding.textTimeChart.setTextClear(timeFrame.code)
    }

    private fun setupPopupTypeChart(localization: Localization) {
        viewBinding.linTypeChart.setOnClickListener(ChartViewClickListener(this, 0))

        // The click listener gets this same list, so popup positions map onto it.
        val types = listOf(ChartType.LINE, ChartType.CANDLESTICK)

        popupWindowTypeChart = ListPopupWindow(context)

        popupMenuTypeChartAdapter = TypeChartPopupAdapter(context, types, localization)

        popupWindowTypeChart.anchorView = viewBinding.linTypeChart
        popupWindowTypeChart.setAdapter(popupMenuTypeChartAdapter)
        popupWindowTypeChart.setContentWidth(popupMenuTypeChartAdapter.measureContentWidth(context))
        popupWindowTypeChart.setOnItemClickListener(ChartTypeItemClickListener(types, this))
    }

    /**
     * Clears existing series first so a rebuild never stacks a second series on the surface.
     */
    fun renderChart() {
        viewBinding.sciChartSurface.renderableSeries.clear()

        when (typeChart) {
            ChartType.LINE -> renderChartLine()
            ChartType.CANDLESTICK -> renderCandlestickChart()
            else -> {}
        }

        // Runs after the new series and axes are queued, so annotations are rebuilt against the
        // fresh chart.
        updateAnnotations()
    }

    private fun renderChartLine() {
        // A fresh series each render; the old one is dropped with the cleared renderable series.
        dataSeriesLineChart = sciChartBuilder
            .newXyDataSeries(Date::class.java, Double::class.javaObjectType)
            .build()

        // Set up data points
        for (item in items) {
            dataSeriesLineChart.append(item.date, item.close)
        }

        val mLineRenderableSeries = sciChartBuilder.newLineSeries()
            .withDataSeries(dataSeriesLineChart)
            .withStrokeStyle(DateShifts.lineStrokeStyle)
            .build()

        // Axes are built anew per render, with ranges taken from the current time frame and the
        // current time.
        val axes = createAxes(timeFrame)
        val xAxis = axes.first
        val yAxis = axes.second
        val addSeries = DeferredAction(4, this, mLineRenderableSeries)
        val binding = viewBinding
        UpdateSuspender.using(
            binding.sciChartSurface,
            ChartSetupRunnable(addSeries, binding, xAxis, yAxis, 2)
        )
    }

    private fun renderCandlestickChart() {
        // Built directly, unlike the line series, which comes from the builder.
        dataSeriesCandleStick = OhlcDataSeries(Date::class.java, Double::class.javaObjectType)

        val dateData = ArrayList<Date>(items.size)
        val openData = ArrayList<Double>(items.size)
        val highData = ArrayList<Double>(items.size)
        val lowData = ArrayList<Double>(items.size)
        val closeData = ArrayList<Double>(items.size)

        // Five parallel lists, index-aligned, so the series can take all points in one batch
        // append.
        for (item in items) {
            dateData.add(item.date)
            openData.add(item.open)
            highData.add(item.high)
            lowData.add(item.low)
            closeData.add(item.close)
        }

        // If the batch append throws, the error is logged and the chart is still built from the
        // series as it stands.
        try {
            dataSeriesCandleStick.append(
                dateData,
                openData,
                highData,
                lowData,
                closeData
            )
        } catch (t: Throwable) {
            val logger = Timber.Forest
            logger.d("renderCandlestickChart dateData: $dateData $openData $highData $lowData $closeData")
            logger.d(t)
        }

        /*
         * Candle stick
         */

        val greenColor = ContextCompat.getColor(context, R.color.colorGreenCandlestick)
        // Rising candles use the green colour for stroke and fill, falling ones the red.
        val redColor = ContextCompat.getColor(context, R.color.colorRedCandlestick)

        // Render the data into a Candlestick series and add to the Chart Surface
        val mCandlestickRenderableSeries = sciChartBuilder.newCandlestickSeries()
            .withStrokeUp(greenColor)
            .withFillUpColor(greenColor)
            .withStrokeDown(redColor)
            .withFillDownColor(redColor)
            .withDataSeries(dataSeriesCandleStick)
            .build()
            .apply { dataPointWidth = 0.3 }

        val axes1 = createAxes(timeFrame)
        val xAxis1 = axes1.first
        val yAxis1 = axes1.second
        val addSeries = DeferredAction(3, this, mCandlestickRenderableSeries)
        val binding = viewBinding
        UpdateSuspender.using(
            binding.sciChartSurface,
            ChartSetupRunnable(addSeries, binding, xAxis1, yAxis1, 2)
        )
    }

    /**
     * Both x ranges are counted in steps of interval.maxPoints seconds around the moment of the
     * call, so they do not follow the clock until resetXRange runs.
     */
    fun createAxes(interval: CandleInterval): Pair<DateAxis, IAxis> {
        // X axis
        val xAxis = sciChartBuilder.newDateAxis().build()
        xAxis.minimalZoomConstrain = zoomConstraint(1000, 1.0)

        // Visible window: durationSeconds steps back to shortPeriod steps forward; e.g. with
        // maxPoints 60 and durationSeconds 30 the window starts 1800 s before now.
        val visibleRangeDateFrom = DateShifts.shiftBack(Date(), interval.durationSeconds, interval.maxPoints)
        val visibleRangeDateTo = DateShifts.shiftForward(Date(), interval.shortPeriod, interval.maxPoints)

        // Visible range
        xAxis.visibleRange = DateRange(visibleRangeDateFrom, visibleRangeDateTo)

        // The limit window, lowerBound steps back to longPeriod steps forward, bounds how far the
        // user can pan or zoom out.
        val autoRangeDateFrom = DateShifts.shiftBack(Date(), interval.lowerBound, interval.maxPoints)
        val autoRangeDateTo = DateShifts.shiftForward(Date(), interval.longPeriod, interval.maxPoints)

        // Visible range limit
        xAxis.visibleRangeLimit = DateRange(autoRangeDateFrom, autoRangeDateTo)

        // Pads the range's upper end by 10% of its span and leaves the lower end unpadded.
        xAxis.growBy = DoubleRange(0.0, 0.1)

        xAxis.labelProvider = AxisLabelProvider(DateAxisFormatter(), 0)

        xAxis.minimalZoomConstrain = 0L

        xAxis.textFormatting = "##.#####"

        // Y Axis
        val yAxis = sciChartBuilder.newNumericAxis().build()

        yAxis.minimalZoomConstrain = 0.01
        // Y refits to the data on every redraw, so live updates never push prices off screen.
        yAxis.autoRange = AutoRange.Always
        yAxis.minimalZoomConstrain = 0.0

        return Pair(xAxis, yAxis)
    }

    /**
     * Removes every annotation before re-adding, so repeated rate changes never pile up
     * duplicates.
     */
    fun updateAnnotations() {
        val binding = viewBinding

        // Clear previous annotations
        binding.sciChartSurface.annotations.clear()

        // Create dynamic components and add them to the chart
        val action = DispatchRunnable(27, this, binding)

        UpdateSuspender.using(binding.sciChartSurface, action)
    }

    fun setCurrency(currency: String?) {
        viewBinding.textCurrency.setTextClear(currency)
    }

    fun setCurrencyVisible(visible: Boolean) {
        viewBinding.linCurrency.isVisible = visible
    }

    fun setTimeChartVisible(visible: Boolean) {
        viewBinding.linTimeChart.isVisible = visible
    }

    /** The pair picker takes taps only while enabled (the battle locks it while a bet is open). */
    fun setControlsEnabled(enabled: Boolean) {
        viewBinding.linCurrency.isEnabled = enabled
    }

    /** The time frame and chart type pickers take taps only while enabled. */
    fun setSelectorsEnabled(enabled: Boolean) {
        viewBinding.linTimeChart.isEnabled = enabled
        viewBinding.linTypeChart.isEnabled = enabled
    }

    /**
     * Copies the given list, so later changes by the caller do not reach the chart.
     */
    fun setData(candlestickItems: List<CandlestickItem>) {
        items.clear()
        items.addAll(candlestickItems)
        renderChart()
        // An empty list leaves yellowRate null; a changed rate triggers a second annotation
        // rebuild after renderChart's.
        yellowRate = items.lastOrNull()?.current
    }

    /**
     * Needs a render to have added an x axis with a DateRange, since it reads xAxes[0] and casts
     * its ranges.
     */
    fun resetXRange() {
        val visibleRange = viewBinding.sciChartSurface.xAxes[0].visibleRange as DateRange

        // X range limit
        val visibleRangeLimit = viewBinding.sciChartSurface.xAxes[0].visibleRangeLimit as DateRange

        // copyFrom changes the axis's own range objects in place rather than assigning new ones.
        visibleRange.copyFrom(
            DateRange(
                DateShifts.shiftBack(Date(), 30, timeFrame.maxPoints),
                DateShifts.shiftForward(Date(), 2, timeFrame.maxPoints)
            )
        )

        // The limit reaches 70 steps back versus 30 for the view, so the user can pan back 40 more
        // steps.
        visibleRangeLimit.copyFrom(
            DateRange(
                DateShifts.shiftBack(Date(), 70, timeFrame.maxPoints),
                DateShifts.shiftForward(Date(), 2, timeFrame.maxPoints)
            )
        )
    }
}

/**
 * The date shifts the chart reads (resetXRange: "30 back, 2 forward"): a count of steps of the
 * interval's maxPoints seconds, over app.analytics.DateShifts; the line series' stroke is its
 * default style.
 */
private object DateShifts {
    /**
     * Read by renderChartLine for the line series' stroke.
     */
    val lineStrokeStyle get() = app.analytics.DateShifts.defaultStyle

    /**
     * stepSeconds * 1000L is a Long, so large step counts do not overflow Int; count.toInt() drops
     * any fraction, so 2.7 becomes 2.
     */
    fun shiftBack(date: Date, count: Number, stepSeconds: Int): Date =
        app.analytics.DateShifts.subtractTime(date, count.toInt(), stepSeconds * 1000L)

    /**
     * Mirrors shiftBack, moving the date forward by count steps of stepSeconds.
     */
    fun shiftForward(date: Date, count: Number, stepSeconds: Int): Date =
        app.analytics.DateShifts.addTime(date, count.toInt(), stepSeconds * 1000L)
}
