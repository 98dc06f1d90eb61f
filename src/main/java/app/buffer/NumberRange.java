/*
 * Base for ranges over Number bounds whose double views come from Number.doubleValue, so getMin
 * and getMax work for whatever numeric bound type a subclass stores.
 */
package app.buffer;

import numeric.ValueTypeImpl;

public abstract class NumberRange extends Range
{
    public NumberRange(final Number number, final Number number2, final ValueTypeImpl valueType) {
        super((Comparable)number, (Comparable)number2, valueType);
    }
    
    @Override
    public final double getMax() {
        return ((Number)super.max).doubleValue();
    }
    
    @Override
    public final double getMin() {
        return ((Number)super.min).doubleValue();
    }
    
    public NumberRange(final Comparable comparable, final Comparable comparable2, final ValueTypeImpl valueType) {
        super(comparable, comparable2, valueType);
    }
}
