/*
 * Holds the settings for a nice axis scale over doubles, and offers niceValue, which snaps a
 * number onto a grid built from the FACTORS table times a power of ten. The constructor only
 * checks the minor count and stores the tick settings; the range and the delta start empty.
 */
package chart.axis;

import app.buffer.DoubleRange;
import common.ErrorLogger;

public final class NiceScale {

    public static final double[] FACTORS = {1.0d, 2.0d, 3.0d, 5.0d, 7.0d, 11.0d, 13.0d, 17.0d};
    public final DoubleRange range;
    public final AxisDelta delta;
    public final int minorsPerMajor;
    public final int majorIntervals;


    public NiceScale(double min, double max, int minorTicks, int majorTicks) {
        boolean z;
        if (minorTicks >= 1) {
            z = true;
        }
        else {
            z = false;
        }
        if (!z) {
            throw new IllegalArgumentException("MinorsPerMajor must be greater than or equal to 2");
        }

        this.range = new DoubleRange();
        this.delta = new AxisDelta(Double.valueOf(0.0d), Double.valueOf(0.0d));
        this.minorsPerMajor = minorTicks;
        // Same rule as NiceInterval: majorTicks minus one, at least 1.
        this.majorIntervals = Math.max(majorTicks - 1, 1);
    }

    /**
     * Scales d into the range of about 1 to 10 and optionally rounds it to a whole number. It then
     * takes the first factor at least that large and walks it down in steps of 1/2^floor to the
     * smallest grid point that is not below the value.
     */
    public static double niceValue(double d, boolean z) {
        double floor;
        if (d > 0.0d) {
            floor = Math.floor(Math.log10(d));
        }
        else {
            floor = 0.0d;
        }
        double pow = Math.pow(10.0d, floor);
        double d2 = ErrorLogger.round(d / pow, 1, true);
        if (z) {
            d2 = Math.round(d2);
        }
        double d3 = Double.NaN;
        int i2 = 0;
        while (true) {
            if (i2 >= 8) {
                break;
            }
            d3 = FACTORS[i2];
            if (d2 <= d3) {
                // step down below the normalized value, then back up one step
                double pow2 = 1.0d / Math.pow(2.0d, floor);
                while (d2 <= d3) {
                    d3 -= pow2;
                }
                d3 += pow2;
                break;
            }
            else {
                i2++;
            }
        }
        return d3 * pow;
    }
}
