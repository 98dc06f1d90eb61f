/*
 * Picks a rounded major step for a span of long values split into a given number of major
 * intervals. The span is first rounded up to 1, 2, 5 or 10 times a power of ten. It is then
 * divided by the interval count, and the quotient is rounded to the nearest such value.
 */
package chart.axis;

import app.buffer.NumericRange;
import common.ErrorLogger;

public final class NiceInterval {

    public final long step;


    public NiceInterval(int minorsPerMajor, int majorTicks, long range) {
        boolean z;
        if (minorsPerMajor >= 1) {
            z = true;
        }
        else {
            z = false;
        }
        if (!z) {
            throw new IllegalArgumentException("MinorsPerMajor must be greater than or equal to 2");
        }

        // majorTicks ticks bound majorTicks - 1 intervals, with at least one; for example, 5 ticks
        // give 4.
        int majors = Math.max(majorTicks - 1, 1);
        // Example with range 800 and 6 ticks: the normalized value 8 is above 5, so the span
        // becomes 1000; 1000 / 5 = 200, whose normalized value 2 is below 3, so the step is 200.
        long roldSpan = roundToNice(range, false);
        long unroundedStep = roldSpan / ((long) majors);

        if (unroundedStep > 0) {
            step = roundToNice(unroundedStep, true);
        }
        else {
            // A zero quotient happens when the rounded span is smaller than the interval count;
            // for example, a span of 0 rounds to 1, and 1 / 4 = 0, so the step becomes 1.
            step = 1;
        }

        long expand = (0 / step) * step;
        long expand2 = (range / step) * step;

        new NumericRange(Long.valueOf(expand), Long.valueOf(expand2));
    }


    /**
     * With round true the value snaps to 1, 2, 5 or 10 by the thresholds 1.5, 3 and 7. With false
     * it takes the smallest of these that is not below the normalized value. A non-positive d uses
     * exponent 0.
     */
    public static long roundToNice(double d, boolean round) {
        double floor;
        long rhs;

        if (d > 0.0d) {
            floor = Math.floor(Math.log10(d));
        }
        else {
            floor = 0.0d;
        }
        double pow = d / Math.pow(10.0d, floor);
        double norm = ErrorLogger.round(pow, 1, true);
        if (round) {
            if (norm < 1.5d) {
                rhs = 1;
            }
            else if (norm < 3.0d) {
                rhs = 2;
            }
            else if (norm < 7.0d) {
                rhs = 5;
            }
            else {
                rhs = 10;
            }
        }
        else {
            if (norm <= 1.0d) {
                rhs = 1;
            }
            else if (norm <= 2.0d) {
                rhs = 2;
            }
            else if (norm <= 5.0d) {
                rhs = 5;
            }
            else {
                rhs = 10;
            }
        }
        return (long) (((double) rhs) * Math.pow(10.0d, floor));
    }
}
