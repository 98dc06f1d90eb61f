/*
 * Lists the chart candle intervals, each pairing a short code with its length in seconds and a
 * point count. The constructor sets the same bounds (30 and 70) and the same periods (2 and 2) on
 * every constant, and copies code into title.
 */
package app.model3;

import java.util.concurrent.TimeUnit;

public enum CandleInterval {
    INTERVAL_1MIN("1m", TimeUnit.MINUTES.toSeconds(1), 60),
    INTERVAL_5MIN("5m", TimeUnit.MINUTES.toSeconds(5), 240),
    INTERVAL_15MIN("15m", TimeUnit.MINUTES.toSeconds(15), 600),
    INTERVAL_1HOUR("1h", TimeUnit.MINUTES.toSeconds(60), 2880),
    /**
     * Durations are converted from minutes, so 240 minutes gives 14400 seconds for the four-hour
     * candle.
     */
    INTERVAL_4HOURS("4h", TimeUnit.MINUTES.toSeconds(240), 17280),
    INTERVAL_1DAY("1d", TimeUnit.MINUTES.toSeconds(1440), 86400);

    public final String code;
    public final long durationSeconds;
    public final int maxPoints;
    public final int lowerBound;
    public final int upperBound;
    public final int shortPeriod;
    public final int longPeriod;
    /** The interval's label as the chart's time picker reports it (its code). */
    public final String title;

    CandleInterval(String code, long durationSeconds, int maxPoints) {
        this.code = code;
        this.durationSeconds = durationSeconds;
        this.maxPoints = maxPoints;
        this.lowerBound = 30;
        this.upperBound = 70;
        this.shortPeriod = 2;
        this.longPeriod = 2;
        this.title = code;
    }
}
