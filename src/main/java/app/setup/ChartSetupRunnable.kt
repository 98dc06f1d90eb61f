package app.setup

import app.ui.binding.ChartLayoutBinding
import com.scichart.charting.visuals.axes.IAxis

/**
 * Sets up the chart while its surface's updates are suspended: the surface gets the new axes in
 * place of the old ones, then [addSeries] adds the new series. kind is kept as given.
 */
class ChartSetupRunnable(
    private val addSeries: () -> Any,
    private val binding: ChartLayoutBinding,
    private val xAxis: IAxis,
    private val yAxis: IAxis,
    private val kind: Int,
) : Runnable {

    override fun run() {
        val surface = binding.sciChartSurface
        surface.xAxes.clear()
        surface.yAxes.clear()
        surface.xAxes.add(xAxis)
        surface.yAxes.add(yAxis)
        addSeries()
    }
}
