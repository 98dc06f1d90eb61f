/*
 * Computes minor and major tick spacings for an axis whose ends are dates or numbers read as epoch
 * milliseconds. calculate converts both ends to milliseconds and looks in STEPS for the first step
 * that, multiplied by the major count, exceeds the span. If none fits, it falls back to
 * NiceInterval through buildDelta, which divides the span by DurationUtils.toTimeScale(1.0) and
 * converts the results back with toTimeScale.
 */
package chart.axis;

import ads.protocol.DurationUtils;
import com.scichart.data.model.SciListUtil;

import java.util.Date;

public final class TickDeltaCalculator implements DeltaCalculator {

    public static final long[] STEPS = {};


    /**
     * Returns epoch milliseconds; a value that is neither a Date nor a Number yields the current
     * time.
     */
    public static long toMillis(Comparable value) {
        Date date;
        if (value instanceof Date) {
            date = (Date) value;
        }
        else if (value instanceof Number) {
            long value2 = ((Number) value).longValue();
            // negative values fall back to 0, too large ones are clamped to the upper limit
            if (value2 < 0) {
                value2 = 0;
            }
            else if (value2 > 315555177599999L) {
                value2 = 315555177599999L;
            }
            date = new Date(value2);
        }
        else {
            date = new Date();
        }
        return date.getTime();
    }


    /**
     * i is the number of minors per major and i2 the major tick count. The minor step is the major
     * step divided by i with integer division; for example, major 200 and i = 3 give a minor step
     * of 66.
     */
    public static AxisDelta buildDelta(long range, int i, int i2, boolean convertToTimeScale) {
        NiceInterval step = new NiceInterval(i, i2, range);
        Long minor = step.step / ((long) i);
        AxisDelta axisDelta = new AxisDelta(minor, Long.valueOf(step.step));
        if (convertToTimeScale) {
            Long minorScaled = DurationUtils.toTimeScale(minor.longValue());
            Long majorScaled = DurationUtils.toTimeScale(((Long) axisDelta.majorDelta).longValue());
            axisDelta.minorDelta = minorScaled;
            axisDelta.majorDelta = majorScaled;
        }
        return axisDelta;
    }


    @Override
    public final AxisDelta calculate(Comparable min, Comparable max, int i, int i2) {
        long minBound = toMillis(min);
        long maxBound = toMillis(max);
        Long zero = 0L;
        // An empty or reversed span yields zero spacings instead of going on to the step search.
        if (minBound >= maxBound) {
            return new AxisDelta(zero, zero);
        }

        long rangeMs = maxBound - minBound;

        long totalStep = 0;
        for (long value : STEPS) {
            // Takes the first entry whose i2 multiples exceed the span, so it picks the smallest
            // such step only if the table is ascending.
            if (((long) i2) * value > rangeMs) {
                totalStep = value;
                break;
            }
        }

        if (totalStep == 0) {
            // No table step is large enough, so the span is expressed in units of toTimeScale(1.0)
            // before the nice step is picked.
            return buildDelta(rangeMs / DurationUtils.toTimeScale(1.0), i, i2, true);
        }

        long[] jArr = STEPS;

        // The index found for totalStep, minus 2, picks a minor step from earlier in the table;
        // when that index is negative, the raw millisecond span goes to buildDelta unscaled.
        int indexOf = SciListUtil.a.findLongIndex(jArr, jArr.length, false, totalStep, 1) - 2;
        if (indexOf >= 0) {
            return new AxisDelta(Long.valueOf(jArr[indexOf]), Long.valueOf(totalStep));
        }

        return buildDelta(rangeMs, i, i2, false);
    }
}
