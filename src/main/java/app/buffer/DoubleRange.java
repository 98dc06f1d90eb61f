/*
 * Range over Double bounds. Here isLogarithmic means ErrorLogger.isZero accepts the span, and
 * scaleBy widens the range outward by fractions of that span.
 */
package app.buffer;

import common.ErrorLogger;

import numeric.ValueTypeImpl;
import numeric.ValueTypes;

public final class DoubleRange extends NumberRange
{
    public DoubleRange() {
        this(0.0, 0.0);
    }
    
    public DoubleRange(final Double n, final Double n2) {
        super((Number)n, (Number)n2, ValueTypes.DOUBLE);
    }
    
    public DoubleRange(final Comparable comparable, final Comparable comparable2, final ValueTypeImpl valueType) {
        super(comparable, comparable2, valueType);
    }
    
    @Override
    public final Object clone() {
        return this.copy();
    }
    
    @Override
    public final MutableRange copy() {
        return new DoubleRange(super.min, super.max, ValueTypes.DOUBLE);
    }
    
    @Override
    public final boolean isLogarithmic() {
        return ErrorLogger.isZero((double)this.getSpan());
    }
    
    @Override
    public final void scaleBy(final double n, final double n2) {
        final double doubleValue = (double)this.getSpan();
        final boolean logarithmic = this.isLogarithmic();
        // With a non-zero span, min 10, max 20 and factors of 0.1 give 9 and 21. With a zero span
        // at 5, the factors apply to the bounds themselves, giving 4.5 and 5.5.
        double doubleValue2 = (double)super.min - n * (logarithmic ? ((Double)super.min).doubleValue() : doubleValue);
        double n3 = n2 * (logarithmic ? ((Double)super.max).doubleValue() : doubleValue) + (double)super.max;
        // The swap keeps min below max when negative factors cross the bounds.
        if (doubleValue2 >= n3) {
            final double n4 = n3;
            n3 = doubleValue2;
            doubleValue2 = n4;
        }
        // A collapsed range at zero cannot grow proportionally, so it is replaced by -1 to 1.
        if (ErrorLogger.isZero(doubleValue2 - n3) && ErrorLogger.isZero(doubleValue2)) {
            doubleValue2 = -1.0;
            n3 = 1.0;
        }
        this.setRange(doubleValue2, n3);
    }
}
