package app.analytics;

import com.scichart.charting.modifiers.ZoomPanModifier;
import com.scichart.charting.modifiers.PinchZoomModifier;
import graphics.StrokeFill;

import java.util.Date;

public abstract class DateShifts {
    public static final StrokeFill defaultStyle = new StrokeFill(-14181593, true, 2.0f, new float[0]);

    static {
        new PinchZoomModifier();
        ZoomPanModifier panFlingBehavior = new ZoomPanModifier();
        panFlingBehavior.xScrollMode = 5;
    }

    /**
     * Moves the date by i units of j milliseconds, computed as a long. For example, i=2 and
     * j=3_600_000 adds two hours.
     */
    public static final Date addTime(Date date, int i, long j) {
        return new Date((i * j) + date.getTime());
    }

    /**
     * Reverse of addTime. A negative i moves the date forward.
     */
    public static final Date subtractTime(Date date, int i, long j) {
        return new Date(date.getTime() - (i * j));
    }

    /** The line series' stroke under the name the chart view reads (ChartView2). */
    public static final StrokeFill lineStrokeStyle = defaultStyle;

    /** subtractTime under the name the chart view calls; i is a count (Int or Long), j the unit. */
    public static final Date shiftBack(Date date, long i, int j) {
        return subtractTime(date, (int) i, j);
    }

    public static final Date shiftBack(Date date, int i, int j) {
        return subtractTime(date, i, j);
    }

    /** addTime under the name the chart view calls. */
    public static final Date shiftForward(Date date, int i, int j) {
        return addTime(date, i, j);
    }
}
