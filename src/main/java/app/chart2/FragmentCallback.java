package app.chart2;

/**
 * What ChartView2 reports its chart picks to: the screen that hosts the chart (ContextualListener
 * names the fragment and which screen it is). The click listeners read the host from it.
 */
public interface FragmentCallback {
}
