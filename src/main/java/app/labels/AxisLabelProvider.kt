package app.labels

/**
 * The chart axis's label provider: it holds the formatter that makes the axis labels (the date
 * axis's DateAxisFormatter) and its kind.
 */
class AxisLabelProvider(
    @JvmField val formatter: Any,
    @JvmField val kind: Int,
)
