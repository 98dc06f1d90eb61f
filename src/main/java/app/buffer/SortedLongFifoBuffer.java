/*
 * Long list that keeps ascending and even-spacing flags current as values are added, so isValid,
 * isInclusive and the search can use them without a full scan. append and appendArray check the
 * tail block through checkTail, inserts check the inserted block through checkRange, removeRange
 * gives up even spacing, and setValue passes through unchecked. The flags become true only in
 * clear, and the checks can only lower them.
 */
package app.buffer;

import android.os.Parcelable;

import com.scichart.data.model.SciListUtil;

public final class SortedLongFifoBuffer extends LongList implements SearchableDateList {

    // --- Parcelable ------------------------------------------------------------------------------

    public static final Parcelable.Creator<SortedLongFifoBuffer> CREATOR = new parcel.Creator(29);

    // --- STATE -----------------------------------------------------------------------------------

    public boolean sorted;
    public boolean linear; // FALSE by default
    /**
     * Gap the next check expects between neighbours; it also sets the tolerance, and each accepted
     * join gap replaces it.
     */
    public double previousStep;
    /**
     * Spacing of the latest block: 1.0 for one value, otherwise the helper's result for the block.
     */
    public double currentStep;

    // --- CONSTRUCTION / DESTRUCTION --------------------------------------------------------------

    public SortedLongFifoBuffer(final int capacity) {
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
    public void append(final long value) {
        super.append(value);
        this.checkTail(1);
    }

    @Override
    public void appendArray(final long[] array, final int count) {
        super.appendArray(array, count);
        this.checkTail(count);
    }

    @Override
    public void removeRange(final int index, final int count) {
        super.removeRange(index, count);
        // Order survives a removal, but the gap across the removed values may widen, so linear is
        // cleared.
        this.linear = false;
    }

    @Override
    public boolean insertValue(final int index, final long value) {
        super.insertValue(index, value);
        this.checkRange(index, 1);
        return true;
    }

    @Override
    public boolean insertArray(final long[] array, final int index, final int count) {
        super.insertArray(array, index, count);
        this.checkRange(index, count);
        return true;
    }

    @Override
    public int indexOfRange(final Comparable comparable, final int index) {
        final Long value = (Long) comparable;
        return SciListUtil.a.findLongIndex(super.data, super.size, this.sorted, value, index);
    }

    @Override
    public long setValue(final int index, final long value) {
        return super.setValue(index, value);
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
        final long[] data = super.data;
        final boolean rangeSorted = count == 1 || SciListUtil.a.isSortedLong(data, index, count);
        final int end = index + count;
        final int size = super.size;
        // Example: inserting 150 at index 1 of [100, 200] is ordered since 100 <= 150 <= 200,
        // while 250 there would break the right-hand test.
        this.sorted = (rangeSorted && (index == 0 || data[index] >= data[index - 1]) && (end - 1 >= size - 1 || data[end - 1] <= data[end]));
        if (!this.linear) {
            return;
        }
        this.currentStep = 1.0;
        // Allowed drift is 1.25e-4 of the reference, so a reference of 100 tolerates 0.0125.
        final double tolerance = this.previousStep * 1.25E-4;
        if (count != 1) {
            this.currentStep = SciListUtil.a.sumScaledLong(super.data, index, count, tolerance);
            // Spacing that is not strictly positive, including NaN, cannot be even.
            if (!(this.currentStep > 0.0)) {
                this.linear = false;
                return;
            }
        }
        // Only with values outside the block and at least two inside it is the block's own spacing
        // compared with the reference.
        if (size > count && count >= 2 && Math.abs(this.previousStep - this.currentStep) > tolerance) {
            this.linear = false;
            return;
        }
        if (index > 0) {
            final double before = (double) data[index - 1];
            // Gaps are measured in double, which holds longs exactly only up to 2^53 in magnitude.
            final double headStep = (double) data[index] - before;
            // With two or fewer values no earlier real gap exists, so only zero is rejected.
            // Continuing the example with reference 100, the head gap 150 - 100 = 50 misses it by
            // 50, over 0.0125, so linear becomes false.
            if (size > 2) {
                if (Math.abs(headStep - this.previousStep) > tolerance) {
                    this.linear = false;
                    return;
                }
            } else if (headStep == 0.0) {
                this.linear = false;
                return;
            }
            this.previousStep = headStep;
        }
        // When values follow the block, the gap to the next value must match the head gap stored
        // just above.
        if (end - 1 < super.size - 1) {
            final double last = (double) data[end - 1];
            final double tailStep = (double) data[end] - last;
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
        // The block is the whole list, so its step is kept; a single value gives 1.0.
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
        final long[] data = super.data;
        final boolean rangeSorted = count == 1 || SciListUtil.a.isSortedLong(data, start, count);
        // Values before the block were ordered already, so only the first new value is compared
        // with the old last one.
        this.sorted = (rangeSorted && (super.size <= 1 || start <= 0 || data[start] >= data[start - 1]));
        if (!this.linear) {
            return;
        }
        this.currentStep = 1.0;
        final double tolerance = this.previousStep * 1.25E-4;
        if (count != 1) {
            this.currentStep = SciListUtil.a.sumScaledLong(super.data, start, count, tolerance);
            if (!(this.currentStep > 0.0)) {
                this.linear = false;
                return;
            }
        }
        if (size > count && count >= 2 && Math.abs(this.previousStep - this.currentStep) > tolerance) {
            this.linear = false;
            return;
        }
        // Example: appending 300 to [100, 200] with reference 100 gives gap 100, an exact match,
        // so linear holds and the reference stays 100.
        if (start > 0) {
            final double before = (double) data[start - 1];
            final double step = (double) data[start] - before;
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
        // The block is the whole list, so its spacing, 1.0 for a single value, becomes the
        // reference.
        this.previousStep = this.currentStep;
    }
}
