/*
 * Range over Date bounds whose numeric views are epoch milliseconds. scaleBy acts only when
 * CommonUtils.isValidDate accepts both bounds. It pushes max up and min down by the given
 * fractions of the span, or of each bound's own time when isLogarithmic holds, and commits the
 * result through setRange.
 */
package app.buffer;

import ads.protocol.CommonUtils;

import common.DateConstants;

import java.util.Date;

import numeric.ValueTypeImpl;
import numeric.ValueTypes;

public final class DateRange extends Range
{
    public DateRange() {
        this(DateConstants.DEFAULT_DATE, DateConstants.DEFAULT_DATE);
    }
    
    public DateRange(final Date date, final Date date2) {
        super(date, date2, ValueTypes.DATE);
    }
    
    public DateRange(final Comparable comparable, final Comparable comparable2, final ValueTypeImpl valueType) {
        super(comparable, comparable2, valueType);
    }
    
    @Override
    public final Object clone() {
        return this.copy();
    }
    
    @Override
    public final MutableRange copy() {
        return new DateRange(super.min, super.max, ValueTypes.DATE);
    }
    
    @Override
    public final double getMax() {
        return ((Date)super.max).getTime();
    }
    
    @Override
    public final double getMin() {
        return ((Date)super.min).getTime();
    }
    
    @Override
    public final void scaleBy(final double n, final double n2) {
        if (CommonUtils.isValidDate((Date)super.min) && CommonUtils.isValidDate((Date)super.max)) {
            final long time = ((Date)this.getSpan()).getTime();
            final boolean logarithmic = this.isLogarithmic();
            // Example: min 1000 ms, max 2000 ms and n = n2 = 0.5 give a span of 1000, a new max of
            // 2500 and a new min of 500.
            final long n3 = (long)(n2 * (logarithmic ? ((Date)super.max).getTime() : time) + ((Date)super.max).getTime());
            final long n4 = (long)(((Date)super.min).getTime() - n * (logarithmic ? ((Date)super.min).getTime() : time));
            // A new min below zero or a new max above this constant drops the whole change, and
            // the range stays as it was.
            if (n3 <= 315555177599999L && n4 >= 0L) {
                long n5 = n4;
                // The two values are ordered so the smaller becomes min even when negative factors
                // cross them.
                if (n4 >= n3) {
                    n5 = n3;
                }
                long n6;
                if (n4 >= n3) {
                    n6 = n4;
                }
                else {
                    n6 = n3;
                }
                this.setRange(new Date(n5), new Date(n6));
            }
        }
    }
}
