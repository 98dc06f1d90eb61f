/*
 * Float list that keeps two flags beside its data: whether values ascend and whether they are
 * evenly spaced. Every append or insert hands the new block to checkTail or checkRange, which test
 * only that block and its borders instead of rescanning the list; removal just drops the spacing
 * flag and setValue rechecks nothing. Only clear sets the flags true, so once a check fails that
 * flag stays false until the next clear.
 */
package app.buffer;

import android.os.Parcelable;

import com.scichart.data.model.SciListUtil;

public final class SortedFloatFifoBuffer extends FloatList2 implements SearchableDateList {

    // --- Parcelable ------------------------------------------------------------------------------

    public static final Parcelable.Creator<SortedFloatFifoBuffer> CREATOR = new parcel.Creator(27);

    // --- STATE -----------------------------------------------------------------------------------

    public boolean sorted;
    public boolean linear; // FALSE by default
    /**
     * Reference gap between neighbours that new gaps must match; clear sets 1.0 and each accepted
     * gap replaces it.
     */
    public double previousStep;
    public double currentStep;

    // --- CONSTRUCTION / DESTRUCTION --------------------------------------------------------------

    public SortedFloatFifoBuffer(final int capacity) {
        super(capacity);
    }

    // --- CONCRETE OVERRIDES ----------------------------------------------------------------------

    @Override
    public boolean isInclusive() {
        return this.linear;
    }

    @Override
    public boolean isValid() {
        return this.sorted;
    }

    @Override
    public void appendValue(final float value) {
        super.appendValue(value);
        this.checkTail(1);
    }

    @Override
    public void removeRange(final int index, final int count) {
        super.removeRange(index, count);
        // Removal keeps ascending order but may leave a wider gap, so only the spacing flag drops.
        this.linear = false;
    }

    @Override
    public boolean insertValue(final float value, final int index) {
        super.insertValue(value, index);
        this.checkRange(index, 1);
        return true;
    }

    @Override
    public boolean insertRange(final float[] array, final int index, final int count) {
        super.insertRange(array, index, count);
        this.checkRange(index, count);
        return true;
    }

    @Override
    public int indexOfRange(final Comparable comparable, final int index) {
        final Float value = (Float) comparable;
        return SciListUtil.a.findFloatIndex(super.data, super.size, this.sorted, value, index);
    }

    @Override
    public float setValue(final float value, final int index) {
        return super.setValue(value, index);
    }

    @Override
    public void insertArray(final int count, final float[] array) {
        super.insertArray(count, array);
        this.checkTail(count);
    }

    @Override
    public void clear() {
        super.clear();
        this.sorted = true;
        this.linear = true;
        this.previousStep = 1.0;
    }

    // Updates the sorted and evenly-spaced flags after count values were inserted at index.
    public void checkRange(final int index, final int count) {
        if (!this.sorted) {
            return;
        }
        final float[] data = super.data;
        final boolean rangeSorted = count == 1 || SciListUtil.a.isSortedFloat(data, index, count);
        final int end = index + count;
        final int size = super.size;
        // The block must be ordered inside, not below its predecessor and not above its successor;
        // a block at either end of the list skips that side. Example: inserting 3 at index 2 of
        // [0, 2, 4] gives [0, 2, 3, 4], where 2 <= 3 <= 4 keeps sorted true.
        this.sorted = (rangeSorted && (index == 0 || data[index] >= data[index - 1]) && (end - 1 >= size - 1 || data[end - 1] <= data[end]));
        if (!this.linear) {
            return;
        }
        this.currentStep = 1.0;
        // Gaps may differ from the reference by 0.0125 percent of it, so a reference of 2.0 allows
        // 0.00025.
        final double tolerance = this.previousStep * 1.25E-4;
        if (count != 1) {
            this.currentStep = SciListUtil.a.sumScaledFloat(super.data, index, count, tolerance);
            // Zero, negative or NaN block spacing rules out even spacing.
            if (!(this.currentStep > 0.0)) {
                this.linear = false;
                return;
            }
        }
        if (size > count && count >= 2 && Math.abs(this.previousStep - this.currentStep) > tolerance) {
            this.linear = false;
            return;
        }
        if (index > 0) {
            final double before = data[index - 1];
            final double headStep = data[index] - before;
            // With at most two values there is no earlier real gap to match, so only a zero gap
            // fails. Continuing the example with reference 2, the head gap 3 - 2 = 1 misses it by
            // 1, far beyond 0.00025, so linear turns false.
            if (size > 2) {
                if (Math.abs(headStep - this.previousStep) > tolerance) {
                    this.linear = false;
                    return;
                }
            } else if (headStep == 0.0) {
                this.linear = false;
                return;
            }
            // The tail check below then compares against this new reference, not the one the
            // tolerance was computed from.
            this.previousStep = headStep;
        }
        if (end - 1 < super.size - 1) {
            final double last = data[end - 1];
            final double tailStep = data[end] - last;
            if (size > 2) {
                if (Math.abs(tailStep - this.previousStep) > tolerance) {
                    this.linear = false;
                    return;
                }
            } else if (tailStep == 0.0) {
                this.linear = false;
                return;
            }
            this.previousStep = tailStep;
            return;
        }
        // The block ends the list with nothing before it, so its step becomes the reference. For a
        // single value this is 1.0.
        if (index == 0) {
            this.previousStep = this.currentStep;
        }
    }

    // Updates the sorted and evenly-spaced flags after count values were added at the end.
    public void checkTail(final int count) {
        if (!this.sorted) {
            return;
        }
        final int size = super.size;
        final int start = size - count;
        final float[] data = super.data;
        final boolean rangeSorted = count == 1 || SciListUtil.a.isSortedFloat(data, start, count);
        // The old values were already ordered, so only the join with the previous last value is
        // checked; start 0 means nothing precedes the block.
        this.sorted = (rangeSorted && (super.size <= 1 || start <= 0 || data[start] >= data[start - 1]));
        if (!this.linear) {
            return;
        }
        this.currentStep = 1.0;
        final double tolerance = this.previousStep * 1.25E-4;
        if (count != 1) {
            this.currentStep = SciListUtil.a.sumScaledFloat(super.data, start, count, tolerance);
            if (!(this.currentStep > 0.0)) {
                this.linear = false;
                return;
            }
        }
        if (size > count && count >= 2 && Math.abs(this.previousStep - this.currentStep) > tolerance) {
            this.linear = false;
            return;
        }
        // Example after clear: appending 5 stores 1.0 through the last line; appending 7 meets
        // size 2, so gap 2 is only checked for zero and becomes the reference; appending 9 matches
        // it, while appending 10 next gives gap 1 and clears linear.
        if (start > 0) {
            final double before = data[start - 1];
            final double step = data[start] - before;
            if (size > 2) {
                if (Math.abs(step - this.previousStep) > tolerance) {
                    this.linear = false;
                    return;
                }
            } else if (step == 0.0) {
                this.linear = false;
                return;
            }
            this.previousStep = step;
            return;
        }
        this.previousStep = this.currentStep;
    }
}
