/*
 * Int list that records whether its values ascend (isValid) and whether they are evenly spaced
 * (isInclusive), and passes the first of these to its search. Appends run checkTail on the last
 * count values and inserts run checkRange on the inserted block, each looking only at that block
 * and where it meets its neighbours. removeAt clears the spacing flag, setValue changes neither
 * flag, and only clear resets both to true with a reference gap of 1.0.
 */
package app.buffer;

import android.os.Parcelable;

import com.scichart.data.model.SciListUtil;

public final class SortedIntFifoBuffer extends IntList implements SearchableDateList {

    // --- Parcelable ------------------------------------------------------------------------------

    public static final Parcelable.Creator<SortedIntFifoBuffer> CREATOR = new parcel.Creator(28);

    // --- STATE -----------------------------------------------------------------------------------

    public boolean sorted;
    public boolean linear; // FALSE by default
    /**
     * Last accepted gap, used both as the yardstick for the next gap and to size the tolerance.
     */
    public double previousStep;
    public double currentStep;

    // --- CONSTRUCTION / DESTRUCTION --------------------------------------------------------------

    public SortedIntFifoBuffer(final int capacity) {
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
    public boolean append(final int value) {
        super.append(value);
        this.checkTail(1);
        return true;
    }

    @Override
    public void appendArray(final int[] array, final int count) {
        super.appendArray(array, count);
        this.checkTail(count);
    }

    @Override
    public void removeAt(final int index) {
        super.removeAt(index);
        // Deleting an element keeps order but can merge two gaps into one, so even spacing is no
        // longer assumed.
        this.linear = false;
    }

    @Override
    public boolean insertValue(final int index, final int value) {
        super.insertValue(index, value);
        this.checkRange(index, 1);
        return true;
    }

    @Override
    public boolean insertArray(final int[] array, final int index, final int count) {
        super.insertArray(array, index, count);
        this.checkRange(index, count);
        return true;
    }

    @Override
    public int indexOfRange(final Comparable comparable, final int index) {
        final Integer value = (Integer) comparable;
        return SciListUtil.a.findIntIndex(super.data, super.size, this.sorted, value, index);
    }

    @Override
    public int setValue(final int index, final int value) {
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
        // Once sorted is false nothing below runs, so linear and both step fields keep their
        // values too.
        if (!this.sorted) {
            return;
        }
        final int[] data = super.data;
        final boolean rangeSorted = count == 1 || SciListUtil.a.isSortedInt(data, index, count);
        final int end = index + count;
        final int size = super.size;
        // Example: inserting 7 at index 1 of [5, 9] needs 7 >= 5 and 7 <= 9; inserting 10 there
        // would fail the right-hand test.
        this.sorted = (rangeSorted && (index == 0 || data[index] >= data[index - 1]) && (end - 1 >= size - 1 || data[end - 1] <= data[end]));
        if (!this.linear) {
            return;
        }
        this.currentStep = 1.0;
        // The tolerance scales with the reference: a reference of 4 allows a difference of 0.0005.
        final double tolerance = this.previousStep * 1.25E-4;
        if (count != 1) {
            this.currentStep = SciListUtil.a.sumScaledInt(super.data, index, count, tolerance);
            // A block of two or more must have positive spacing and, when the list holds other
            // values, spacing that agrees with the reference.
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
            // before is a double, so the subtraction is done in double and cannot overflow int.
            final double headStep = data[index] - before;
            // With two or fewer values there is no earlier real gap, so only a zero gap is
            // rejected. Continuing the example, [5, 9] built by appends has reference 4, and the
            // head gap 7 - 5 = 2 misses it by 2, over 0.0005, so linear becomes false.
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
        // A block that ends before the last element is also checked against the value after it,
        // now compared with the head gap just stored.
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
        // The block is the whole list, so its step is the new reference; a single value yields 1.0.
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
        final int[] data = super.data;
        final boolean rangeSorted = count == 1 || SciListUtil.a.isSortedInt(data, start, count);
        // A one-value list or a block at index 0 has no predecessor, so only the block's own order
        // counts.
        this.sorted = (rangeSorted && (super.size <= 1 || start <= 0 || data[start] >= data[start - 1]));
        if (!this.linear) {
            return;
        }
        this.currentStep = 1.0;
        final double tolerance = this.previousStep * 1.25E-4;
        if (count != 1) {
            this.currentStep = SciListUtil.a.sumScaledInt(super.data, start, count, tolerance);
            if (!(this.currentStep > 0.0)) {
                this.linear = false;
                return;
            }
        }
        if (size > count && count >= 2 && Math.abs(this.previousStep - this.currentStep) > tolerance) {
            this.linear = false;
            return;
        }
        // Example: appending 15 to [5, 10] with reference 5 gives gap 5, within 5 × 1.25e-4 of it,
        // so the list stays evenly spaced and the reference stays 5.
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
        // No old values come before the block, so the block's own spacing, or 1.0 for one value,
        // sets the reference.
        this.previousStep = this.currentStep;
    }
}
