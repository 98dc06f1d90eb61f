/*
 * Holds a numeric min/max range whose boxed bound type depends on kind: float, int (two variants),
 * long or short. The bounds live in the superclass as Number. isLogarithmic, isNonNegative,
 * scaleBy and copy switch on kind to cast the bounds to the matching box, so kind and the stored
 * boxes must agree. scaleBy moves each bound by a delta times the span, or by a delta times the
 * bound itself when the span is zero or treated as logarithmic.
 */
package app.buffer;

import numeric.ValueTypeImpl;
import numeric.ValueTypes;
import common.ErrorLogger;

public final class NumericRange extends NumberRange {

  // 0 = float, 1 and 2 = int, 3 = long, 4 = short
  public int kind;

  public NumericRange(int kind) {
    super(zeroFor(kind), zeroFor(kind), typeFor(kind));
    // Kinds outside 1 to 4 fall back to 0, which matches the float defaults of zeroFor and
    // typeFor; for example, kind 9 gives a float range from 0.0 to 0.0.
    this.kind = kind >= 1 && kind <= 4 ? kind : 0;
  }

  // Zero bound of the boxed type that belongs to the given kind.
  private static Number zeroFor(int kind) {
    switch (kind) {
      case 1:
      case 2:
        return 0;
      case 3:
        return 0L;
      case 4:
        return (short) 0;
      default:
        return 0.0F;
    }
  }

  /**
   * Kinds 1 and 2 share INTEGER and differ only in scaleBy and isNonNegative.
   */
  private static ValueTypeImpl typeFor(int kind) {
    switch (kind) {
      case 1:
      case 2:
        return ValueTypes.INTEGER;
      case 3:
        return ValueTypes.LONG;
      case 4:
        return ValueTypes.SHORT;
      default:
        return ValueTypes.FLOAT;
    }
  }

  // Float ctor (float inputs)
  public NumericRange(Float min, Float max) {
    super((Number) min, (Number) max, ValueTypes.FLOAT);
    this.kind = 0;
  }

  // Integer ctor (int inputs)
  public NumericRange(Integer min, Integer max, int kind) {
    super((Number) min, (Number) max, ValueTypes.INTEGER);
    // The kind is stored unchecked; pass 1 or 2, since other kinds make later methods cast the
    // Integer bounds to another box and throw ClassCastException.
    this.kind = kind;
  }

  // Long ctor (long inputs)
  public NumericRange(Long min, Long max) {
    super((Number) min, (Number) max, ValueTypes.LONG);
    this.kind = 3;
  }

  // Short ctor (short inputs)
  public NumericRange(Short min, Short max) {
    super((Number) min, (Number) max, ValueTypes.SHORT);
    this.kind = 4;
  }

  /**
   * The copy constructors share the source's bound objects and differ only in the fixed kind;
   * their second argument only selects the overload.
   */
  public NumericRange(NumericRange source) {
    super(source.min, source.max, ValueTypes.FLOAT);
    this.kind = 0;
  }

  public NumericRange(NumericRange source, int i) {
    super(source.min, source.max, ValueTypes.INTEGER);
    this.kind = 1;
  }

  public NumericRange(NumericRange source, Object obj) {
    super(source.min, source.max, ValueTypes.INTEGER);
    this.kind = 2;
  }

  public NumericRange(NumericRange source, ShortRangeTag tag) {
    super(source.min, source.max, ValueTypes.SHORT);
    this.kind = 4;
  }

  public NumericRange(NumericRange source, Strings strings) {
    super(source.min, source.max, ValueTypes.LONG);
    this.kind = 3;
  }

  @Override
  public final boolean isLogarithmic() {
    // For float ranges the answer depends on the span alone, replacing the superclass rule; when
    // true, scaleBy scales by the bounds themselves instead of the span.
    switch (kind) {
      case 0:
        float span = (Float) this.getSpan();
        return ErrorLogger.isZero(span);
      default:
        return super.isLogarithmic();
    }
  }

  @Override
  public final boolean isNonNegative() {
    switch (kind) {
      default:
        return super.isNonNegative();
      case 1:
        // The first int variant also requires both bounds to be at least zero.
        return super.isNonNegative()
            && (Integer) min >= 0
            && (Integer) max >= 0;
    }
  }

  @Override
  public final void scaleBy(double minDelta, double maxDelta) {
    switch (this.kind) {
      case 0: {
        Float span = (Float) this.getSpan();
        boolean logarithmic = this.isLogarithmic();
        // Example with isLogarithmic false: min 10, max 20, span 10 and deltas 0.1 and 0.2 give 9
        // and 22.
        float newMin = (Float) this.min - (logarithmic ? (Float) this.min : span) * (float) minDelta;
        float maxValue = (Float) this.max;
        float newMax = (logarithmic ? (Float) this.max : span) * (float) maxDelta + maxValue;
        this.setRange(newMin, newMax);
        return;
      }
      case 1: {
        int span = (Integer) this.getSpan();
        boolean logarithmic = this.isLogarithmic();
        int newMin = ((Integer) this.min).intValue()
            - (int) (minDelta * (logarithmic ? ((Integer) this.min).intValue() : span));
        int newMax = ((Integer) this.max).intValue()
            + (int) (maxDelta * (logarithmic ? ((Integer) this.max).intValue() : span));
        // Only this int variant reorders the result. With isLogarithmic false, min 0, max 10, span
        // 10 and deltas -1, -1 give 10 and 0, which are stored as 0 to 10.
        if (newMin < newMax) {
          this.setRange(newMin, newMax);
          return;
        }

        this.setRange(newMax, newMin);
        return;
      }
      case 2: {
        int span = (Integer) this.getSpan();
        // A zero span takes the place of isLogarithmic, and offsets are truncated toward zero.
        // With min = max = 50, span 0 and deltas 0.1, the result is 45 and 55, while 5 with 0.1
        // stays 5.
        int newMin = ((Integer) this.min).intValue()
            - (int) ((span == 0 ? (double) ((Integer) this.min).intValue() : span) * minDelta);
        int maxValue = (Integer) this.max;
        double maxOffset = (span == 0 ? (double) ((Integer) this.max).intValue() : span) * maxDelta;
        this.setRange(newMin, maxValue + (int) maxOffset);
        return;
      }
      case 3: {
        // Offsets are computed in double and truncated back to long.
        long span = (Long) this.getSpan();
        long newMin = (Long) this.min
            - (long) ((span == 0L ? (double) ((Long) this.min).longValue() : span) * minDelta);
        long newMax = (Long) this.max
            + (long) ((span == 0L ? ((Long) this.max).longValue() : span) * maxDelta);
        this.setRange(newMin, newMax);
        return;
      }
      default: {
        short span = (Short) this.getSpan();
        short newMin = (short) (int) (((Short) this.min).shortValue()
            - (span == 0 ? (double) ((Short) this.min).shortValue() : span) * minDelta);
        double maxValue = ((Short) this.max).shortValue();
        double maxOffset = (span == 0 ? (double) ((Short) this.max).shortValue() : span) * maxDelta;
        // Narrowing to short wraps: max 32000, span 1000 and maxDelta 1 give 33000, which is
        // stored as -32536.
        this.setRange(newMin, (short) (int) (maxValue + maxOffset));
        return;
      }
    }
  }

  @Override
  public final Object clone() {
    switch (kind) {
      case 0:
        return copy();
      case 1:
        return copy();
      case 2:
        return copy();
      case 3:
        return copy();
      default:
        return copy();
    }
  }

  @Override
  public final MutableRange copy() {
    switch (kind) {
      case 0:
        return new NumericRange(this);
      case 1:
        return new NumericRange(this, 0);
      case 2:
        return new NumericRange(this, (Object) null);
      case 3:
        return new NumericRange(this, (Strings) null);
      default:
        return new NumericRange(this, (ShortRangeTag) null);
    }
  }
}
