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
}
