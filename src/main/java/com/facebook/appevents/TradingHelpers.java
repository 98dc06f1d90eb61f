package com.facebook.appevents;

/**
 * The app's own market-hours check (the currency lists, the pair dialog, the deal panels) and the
 * chart's rate marker: pairs of type 1 (the first page, the one the weekend notice
 * belongs to) do not trade while the market's weekend is on; every other type trades at any time.
 */
public final class TradingHelpers {
    private TradingHelpers() {
    }

    /**
     * The price marker on the chart's value axis for a rate line of the given kind (2: the green rate,
     * 1: the yellow one), in the line's colour (DispatchRunnable adds it beside the line): an axis
     * marker at the rate, which shows the rate as its axis formats it.
     */
    public static annotation.AnnotationContainer rateAxisMarker(android.content.Context context, double value, int kind) {
        annotation.AxisMarkerAnnotation marker = new annotation.AxisMarkerAnnotation(context);
        marker.setY1(value);
        marker.setBackgroundColor(kind == 2 ? -16744448 : -23296);
        return marker;
    }

    /** Whether a pair of this type can be traded now; weekendNow is true inside the weekend. */
    public static boolean canTradeNow(int type, boolean weekendNow) {
        return !(type == 1 && weekendNow);
    }
}
