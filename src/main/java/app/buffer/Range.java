/*
 * Mutable min/max pair tagged with a value type, shared by the date and numeric ranges. Every
 * bound change goes through setRange, which updates the fields and notifies the registered
 * RangeObserver list only when a bound actually differs; intersectWith, copyFrom and
 * setRangeFromDoubles all lead into it. getSpan computes max - min in the boxed type chosen by the
 * value type's kind, and isLogarithmic compares that span with the type's zero.
 */
package app.buffer;

import chart.view.RangeObserver;

import ads.protocol.AdUtils;
import ads.protocol.AdUtils2;
import ads.protocol.CommonUtils;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Date;

import numeric.ValueType;
import numeric.ValueTypeImpl;

public abstract class Range implements MutableRange
{
    /**
     * Guarded by this object's monitor, which adding, removing and notifying all lock.
     */
    public final ArrayList observers;
    public Comparable max;
    public Comparable min;
    /**
     * Its kind selects the arithmetic in getSpan, and its fromDouble converts doubles in
     * setRangeFromDoubles.
     */
    public final ValueType type;
    
    public Range(final Comparable min, final Comparable max, final ValueTypeImpl type) {
        this.observers = new ArrayList();
        this.max = max;
        this.min = min;
        this.type = type;
    }
    
    public final void addObserver(final RangeObserver stateCollector) {
        AdUtils.checkNotNull(stateCollector, "observer");
        synchronized (this) {
            AdUtils2.addIfAbsent(this.observers, stateCollector);
        }
    }
    
    public final Comparable getSpan() {
        final Comparable max = this.max;
        final Comparable min = this.min;
        Comparable span;
        // Kinds 0 to 5 pick byte, Date, double, float, int and long arithmetic, and any other kind
        // is treated as short. Byte and short differences are narrowed, so 100 - (-100) as bytes
        // wraps to -56.
        switch (((ValueTypeImpl)this.type).kind) {
            case 0: {
                final Byte maxByte = (Byte)max;
                final Byte minByte = (Byte)min;
                span = (byte)(maxByte.byteValue() - minByte.byteValue());
                break;
            }
            case 1: {
                final Date maxDate = (Date)max;
                final Date minDate = (Date)min;
                // A date span is a Date whose time is the millisecond difference; for example,
                // bounds at 1000 and 4000 give Date(3000).
                span = new Date(maxDate.getTime() - minDate.getTime());
                break;
            }
            case 2: {
                final Double maxDouble = (Double)max;
                final Double minDouble = (Double)min;
                span = maxDouble - minDouble;
                break;
            }
            case 3: {
                final Float maxFloat = (Float)max;
                final Float minFloat = (Float)min;
                span = maxFloat - minFloat;
                break;
            }
            case 4: {
                final Integer maxInteger = (Integer)max;
                final Integer minInteger = (Integer)min;
                span = maxInteger.intValue() - minInteger.intValue();
                break;
            }
            case 5: {
                final Long maxLong = (Long)max;
                final Long minLong = (Long)min;
                span = maxLong - minLong;
                break;
            }
            default: {
                final Short maxShort = (Short)max;
                final Short minShort = (Short)min;
                span = (short)(maxShort.shortValue() - minShort.shortValue());
                break;
            }
        }
        return span;
    }
    
    @Override
    public boolean isLogarithmic() {
        // True exactly when max - min equals the type's zero.
        return this.getSpan().compareTo(((ValueTypeImpl)this.type).zero()) == 0;
    }
    
    @Override
    public boolean isNonNegative() {
        return CommonUtils.isValidComparable(this.min) && CommonUtils.isValidComparable(this.max);
    }
    
    public final synchronized void notifyChanged(final int n, final Comparable comparable, final Comparable comparable2, final Comparable comparable3, final Comparable comparable4) {
        final int size = this.observers.size();
        // Observers receive the previous min and max, captured before setRange overwrote them.
        for (int i = 0; i < size; ++i) {
            ((RangeObserver)this.observers.get(i)).onRangeChanged(comparable, comparable2);
        }
    }
    
    public final synchronized void removeObserver(final RangeObserver stateCollector) {
        this.observers.remove(stateCollector);
    }
    
    public final void copyFrom(final MutableRange mutableRange) {
        // The argument must be a Range, since its fields are read directly.
        this.setRange(((Range)mutableRange).min, ((Range)mutableRange).max);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Ranges of different subclasses are never equal, even when their bounds are equal.
        if (o != null && this.getClass() == o.getClass()) {
            final Range range = (Range)o;
            return this.max.equals(range.max) && this.min.equals(range.min);
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        return this.min.hashCode() + this.max.hashCode() * 31;
    }
    
    public final void intersectWith(final Comparable comparable, final Comparable comparable2) {
        Comparable min;
        // Keeps the smaller of the two mins and the larger of the two maxes, so 0..10 with 5..20
        // becomes 0..20.
        if (this.min.compareTo(comparable) < 0) {
            min = this.min;
        }
        else {
            min = comparable;
        }
        Comparable max;
        if (this.max.compareTo(comparable2) > 0) {
            max = this.max;
        }
        else {
            max = comparable2;
        }
        this.setRange(min, max);
    }
    
    public final void setRange(final Comparable min, final Comparable max) {
        // Objects.equals handles null bounds, and an unchanged pair fires no notification.
        if (!Objects.equals(this.min, min) || !Objects.equals(this.max, max)) {
            final Comparable min2 = this.min;
            final Comparable max2 = this.max;
            this.min = min;
            this.max = max;
            this.notifyChanged(0, min2, max2, min, max);
        }
    }
    
    public final void setRangeFromDoubles(final double n, final double n2) {
        final ValueType valueType = this.type;
        this.setRange(((ValueTypeImpl)valueType).fromDouble(n), ((ValueTypeImpl)valueType).fromDouble(n2));
    }
    
    @Override
    public final String toString() {
        return String.format("%s (Min = %s, Max = %s)", this.getClass().toString(), this.min.toString(), this.max.toString());
    }
}
