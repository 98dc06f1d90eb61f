// Stand-in for the charting library's small math and logging helpers (the library is on no
// registry here): zero tests with the library's tolerance, rounding, and error logging.
package common;

import android.util.Log;

public final class ErrorLogger {

    private static final double EPSILON = 1.0E-15;

    private ErrorLogger() {
    }

    public static boolean isZero(double value) {
        return Math.abs(value) < EPSILON;
    }

    public static void log(Throwable error) {
        Log.e("Chart", error.toString(), error);
    }

    /** Rounds value to the given number of decimals, half up when halfUp, else half down. */
    public static double round(double value, int decimals, boolean halfUp) {
        double scale = Math.pow(10.0, decimals);
        double scaled = value * scale;
        double rounded = halfUp ? Math.floor(scaled + 0.5) : Math.ceil(scaled - 0.5);
        return rounded / scale;
    }
}
