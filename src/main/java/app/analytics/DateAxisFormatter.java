/*
 * Formats chart axis values as date labels and picks the date pattern again each time the axis
 * reports its range. updateFromAxis measures the visible span and compares it against duration
 * thresholds built from millisecond units. It then applies one shared pattern to both formatters.
 * The two label methods convert each value to a Date and format it with whichever pattern was
 * applied last.
 */
package app.analytics;

import ads.protocol.CommonUtils;
import ads.protocol.DurationUtils;
import chart.format.AxisLabelFormatter;
import chart.view.ChartComponent;
import chart.view.ChartXAxis;
import java.text.SimpleDateFormat;

public final class DateAxisFormatter extends AxisLabelFormatter {
    public static final double TEN_MINUTES_THRESHOLD = DurationUtils.toRoundedLong(60000, 10.0);
    public static final double DAY_THRESHOLD = DurationUtils.toRoundedLong(86400000, 1.0);
    public static final double WEEK_THRESHOLD = DurationUtils.toRoundedLong(86400000, 7.0);
    public static final double HOUR_THRESHOLD = DurationUtils.toRoundedLong(3600000, 1.0);
    public static final double EIGHT_HOURS_THRESHOLD = DurationUtils.toRoundedLong(3600000, 8.0);
    public static final double MONTH_THRESHOLD = DurationUtils.monthsToMillis(1.0);
    /**
     * Until updateFromAxis first applies a pattern, this formatter uses the default pattern for
     * the locale.
     */
    public final SimpleDateFormat primaryFormat = new SimpleDateFormat();
    public final SimpleDateFormat secondaryFormat = new SimpleDateFormat();

    @Override
    public final CharSequence formatPrimaryLabel(double value) {
        String format = this.primaryFormat.format(CommonUtils.toDate(value));
        return format;
    }

    @Override
    public final CharSequence formatSecondaryLabel(double value) {
        String format = this.secondaryFormat.format(CommonUtils.toDate(value));
        return format;
    }

    // Picks date patterns to match the visible time span of the axis.
    @Override
    public final void updateFromAxis(ChartComponent axis) {
        // Any component that is not an x-axis throws ClassCastException here.
        ChartXAxis chartXAxis = (ChartXAxis) axis;
        double min = chartXAxis.range.min();
        double span = chartXAxis.range.max() - min;
        String primaryPattern;
        String secondaryPattern;
        // Spans of at least the month threshold show full month names, and shorter spans fall
        // through to the finer patterns below.
        if (span >= MONTH_THRESHOLD) {
            secondaryPattern = "MMMM";
            primaryPattern = secondaryPattern;
        } else if (span >= DAY_THRESHOLD || span >= WEEK_THRESHOLD) {
            secondaryPattern = "EEE dd";
            primaryPattern = secondaryPattern;
        } else if (span >= EIGHT_HOURS_THRESHOLD || span >= HOUR_THRESHOLD || span >= TEN_MINUTES_THRESHOLD) {
            secondaryPattern = "HH:mm";
            primaryPattern = secondaryPattern;
        } else {
            // Spans shorter than the ten-minute threshold also show seconds.
            secondaryPattern = "HH:mm:ss";
            primaryPattern = secondaryPattern;
        }
        this.primaryFormat.applyPattern(primaryPattern);
        this.secondaryFormat.applyPattern(secondaryPattern);
    }
}
