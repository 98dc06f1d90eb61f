/*
 * Bundles the chart layout's surface and selector controls into one object, normally built by
 * bind. Each lookup goes through require, so a layout change that drops or renames an id fails at
 * bind time, and the message gives the resource name instead of failing later at use.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannovia.app.R;
import com.scichart.charting.visuals.SciChartSurface;

/**
 * View binding of layout/trading_chart_layout (ChartView2): the chart surface and the chart type,
 * time frame and currency selectors.
 */
public final class ChartLayoutBinding {
    public final View root;
    public final SciChartSurface sciChartSurface;
    public final LinearLayout linTypeChart;
    public final ImageView imageTypeChart;
    public final LinearLayout linTimeChart;
    public final TextView textTimeChart;
    public final LinearLayout linCurrency;
    public final TextView textCurrency;

    /**
     * The public constructor does no checks of its own, so the guarantee that every view is
     * present holds only for instances made by bind.
     */
    public ChartLayoutBinding(View root, SciChartSurface sciChartSurface, LinearLayout linTypeChart, ImageView imageTypeChart,
            LinearLayout linTimeChart, TextView textTimeChart, LinearLayout linCurrency, TextView textCurrency) {
        this.root = root;
        this.sciChartSurface = sciChartSurface;
        this.linTypeChart = linTypeChart;
        this.imageTypeChart = imageTypeChart;
        this.linTimeChart = linTimeChart;
        this.textTimeChart = textTimeChart;
        this.linCurrency = linCurrency;
        this.textCurrency = textCurrency;
    }

    public View getRoot() {
        return root;
    }

    /** The chart surface under the name the chart's deferred actions read (DeferredAction: typeChart). */
    public SciChartSurface getTypeChart() {
        return sciChartSurface;
    }

    public static ChartLayoutBinding bind(View root) {
        return new ChartLayoutBinding(root,
                require(root, R.id.sciChartSurface),
                require(root, R.id.linTypeChart),
                require(root, R.id.imageTypeChart),
                require(root, R.id.linTimeChart),
                require(root, R.id.textTimeChart),
                require(root, R.id.linCurrency),
                require(root, R.id.textCurrency));
    }

    /**
     * T is inferred from the constructor parameter at each call. A found view whose class doesn't
     * match its slot therefore fails with ClassCastException in bind, not inside this method.
     */
    private static <T extends View> T require(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
