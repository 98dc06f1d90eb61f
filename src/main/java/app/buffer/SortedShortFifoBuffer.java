/*
 * Short list that tracks whether its values are in ascending order and whether consecutive gaps
 * are equal, exposing these through isValid and isInclusive and handing the order flag to its
 * search. Appends validate the new tail via checkTail and inserts validate the inserted block via
 * checkRange, each inspecting only that block and its neighbours; range removal clears the spacing
 * flag and setValue leaves both flags alone. clear is the only place the flags turn true, with a
 * reference gap of 1.0.
 */
package app.buffer;

import android.os.Parcelable;

import com.scichart.data.model.SciListUtil;

public final class SortedShortFifoBuffer extends ShortList implements SearchableDateList {

    // --- Parcelable ------------------------------------------------------------------------------

    public static final Parcelable.Creator<SortedShortFifoBuffer> CREATOR = new parcel.Creator(0);

    // --- STATE -----------------------------------------------------------------------------------

    public boolean sorted;
    public boolean linear; // FALSE by default
    /**
     * Expected gap between neighbours; it sizes the tolerance and is replaced by each gap a check
     * accepts.
     */
    public double previousStep;
    public double currentStep;

    // --- CONSTRUCTION / DESTRUCTION --------------------------------------------------------------

    public SortedShortFifoBuffer(final int capacity) {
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
    public void append(final short value) {
        super.append(value);
        this.checkTail(1);
    }

    @Override
    public void appendArray(final short[] array, final int count) {
        super.appendArray(array, count);
        this.checkTail(count);
    }

    @Override
    public void removeRange(final int index, final int count) {
        super.removeRange(index, count);
        // Removing values cannot break ascending order but can widen a gap, so only linear is
        // dropped.
        this.linear = false;
    }

    @Override
    public boolean insertValue(final int index, final short value) {
        super.insertValue(index, value);
        this.checkRange(index, 1);
        return true;
    }

    @Override
    public boolean insertArray(final short[] array, final int index, final int count) {
        super.insertArray(array, index, count);
        this.checkRange(index, count);
        return true;
    }

    @Override
    public int indexOfRange(final Comparable comparable, final int index) {
        final Short value = (Short) comparable;
        return SciListUtil.a.findShortIndex(super.data, super.size, this.sorted, value, index);
    }

    @Override
    public short setValue(final int index, final short value) {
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
        final short[] data = super.data;
        final boolean rangeSorted = count == 1 || SciListUtil.a.isSortedShort(data, index, count);
        final int end = index + count;
        final int size = super.size;
        // Example: inserting 4 at index 1 of [2, 6] passes because 2 <= 4 <= 6; inserting 1 there
        // fails the left-hand test.
        this.sorted = (rangeSorted && (index == 0 || data[index] >= data[index - 1]) && (end - 1 >= size - 1 || data[end - 1] <= data[end]));
        if (!this.linear) {
            return;
        }
        this.currentStep = 1.0;
        // A reference of 4 gives a tolerance of 0.0005, so gaps must lie within that of 4.
        final double tolerance = this.previousStep * 1.25E-4;
        if (count != 1) {
            this.currentStep = SciListUtil.a.sumScaledShort(super.data, index, count, tolerance);
            // Negative, zero or NaN block spacing ends even spacing at once.
            if (!(this.currentStep > 0.0)) {
                this.linear = false;
                return;
            }
        }
        // Only when the list also holds older values and the block spans at least two values is
        // the block's spacing held to the reference.
        if (size > count && count >= 2 && Math.abs(this.previousStep - this.currentStep) > tolerance) {
            this.linear = false;
            return;
        }
        if (index > 0) {
            final double before = data[index - 1];
            // Shorts widen to double here, so the difference cannot overflow.
            final double headStep = data[index] - before;
            // At two or fewer values no earlier gap is real, so only a zero gap fails. Continuing
            // the example, [2, 6] built by appends has reference 4, and the head gap 4 - 2 = 2
            // misses it by 2, over 0.0005, so linear turns false.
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
        // Values after the block are joined the same way, compared with the head gap just stored
        // as reference.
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
        // The block is the whole list, so its step becomes the reference; one value gives 1.0.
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
        final short[] data = super.data;
        final boolean rangeSorted = count == 1 || SciListUtil.a.isSortedShort(data, start, count);
        // The earlier values were ordered already, so only the first new value against the old
        // last one needs checking; start 0 means no old values precede it.
        this.sorted = (rangeSorted && (super.size <= 1 || start <= 0 || data[start] >= data[start - 1]));
        if (!this.linear) {
            return;
        }
        this.currentStep = 1.0;
        final double tolerance = this.previousStep * 1.25E-4;
        if (count != 1) {
            this.currentStep = SciListUtil.a.sumScaledShort(super.data, start, count, tolerance);
            if (!(this.currentStep > 0.0)) {
                this.linear = false;
                return;
            }
        }
        if (size > count && count >= 2 && Math.abs(this.previousStep - this.currentStep) > tolerance) {
            this.linear = false;
            return;
        }
        // Example: appending 10 to [2, 6] with reference 4 gives gap 4, an exact match, so linear
        // stays true and the reference stays 4.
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
        // With nothing before the block, its own spacing, or 1.0 for one value, becomes the
        // reference.
        this.previousStep = this.currentStep;
    }
}
