/*
 * A growable byte list that keeps two derived flags current as values arrive: sorted (values
 * non-decreasing) and linear (neighbours a constant step apart). Each append or insert first calls
 * ByteArrayList, then updateAfterAppend or updateAfterInsert checks the new block and its boundary
 * gaps against the stored step, updating step or clearing the flags. Removal clears linear, and
 * clear resets sorted and linear to true with step 1.0. isValid and isInclusive expose the flags,
 * and the sorted flag is handed to the index search.
 */
package app.buffer;

import android.os.Parcelable;

import com.scichart.data.model.SciListUtil;

import parcel.Creator;

public final class LinearByteList extends ByteArrayList implements SearchableDateList {

    public static final Parcelable.Creator<LinearByteList> CREATOR = new parcel.Creator(24);

    public LinearByteList(int capacity) {
        super(capacity);
    }

    /**
     * The update methods only ever lower sorted and linear to false; clear raises them back to
     * true.
     */
    public boolean sorted;
    /**
     * step holds the current spacing between neighbours; the tolerance for matching it is step *
     * 0.000125, so with step 2.0, gaps within 0.00025 of it count as equal.
     */
    public double step;
    /**
     * newStep keeps the spacing reported for the last block checked, or 1.0 when that block had
     * one value.
     */
    public double newStep;
    public boolean linear;

    @Override
    public boolean isInclusive() {
        return linear;
    }

    @Override
    public boolean isValid() {
        return sorted;
    }

    @Override
    public int indexOfRange(Comparable value, int nearest) {
        // Unlike the fixed lists, the real sorted flag is passed, so it reflects any out-of-order
        // insert since the last clear.
        return SciListUtil.a.findByteIndex(data, size, sorted, (byte) value, nearest);
    }

    @Override
    public void clear() {
        super.clear();
        sorted = true;
        linear = true;
        step = 1.0;
    }

    @Override
    public void appendByte(byte value) {
        super.appendByte(value);
        updateAfterAppend(1);
    }

    @Override
    public boolean insertByte(byte value, int index) {
        super.insertByte(value, index);
        updateAfterInsert(index, 1);
        return true;
    }

    @Override
    public void appendAllBytes(int startIndex, byte[] newValues) {
        super.appendAllBytes(startIndex, newValues);
        updateAfterAppend(startIndex);
    }

    @Override
    public boolean insertAllBytes(int index, int startIndex, byte[] newValues) {
        super.insertAllBytes(index, startIndex, newValues);
        updateAfterInsert(index, startIndex);
        return true;
    }

    /**
     * The requested elements are removed. Order survives a removal, but a gap opens, so even spacing is
     * dropped until clear.
     */
    @Override
    public void removeRange(int index, int count) {
        super.removeRange(index, count);
        linear = false;
    }

    @Override
    public byte setByte(byte value, int index) {
        return super.setByte(value, index);
    }

    // Re-checks ordering and even spacing around the inserted block.
    public final void updateAfterInsert(int start, int count) {
        if (!sorted) {
            return;
        }

        byte[] innerX = data;
        // A single value is ordered by itself, so the helper only runs for blocks of two or more.
        boolean sorted = count == 1 ? true : SciListUtil.a.isValidBytes(start, count, innerX);

        int end = start + count;
        boolean locallySorted = true;

        if (start != 0){
            locallySorted = innerX[start] >= innerX[start - 1];
        }

        // A right neighbour exists only when the block does not end at the last slot, that is when
        // end - 1 < size - 1.
        if (locallySorted && end - 1 < size - 1){
            locallySorted = innerX[end - 1] <= innerX[end];
        }

        // sorted can only fall to false here, because the method returned early unless it was
        // already true.
        this.sorted = sorted && locallySorted;

        if (!linear) {
            return;
        }

        newStep = 1.0;
        double eps = step * 0.000125;

        // A multi-value block needs a positive spacing from the helper or linear is cleared; a
        // single value keeps newStep at 1.0.
        if (!(count == 1 || (newStep = SciListUtil.a.sumScaledByte(data, start, count, eps)) > 0.0)) {
            linear = false;
        } else if (!(size > count && count >= 2 && Math.abs(step - newStep) > eps)) {
            if (start > 0) {
                // Byte subtraction happens in int, so a gap such as 127 - (-128) = 255 is exact
                // before it widens to double.
                double dist = innerX[start] - innerX[start - 1];
                // With two or fewer values there is no earlier step to match, so the gap only has
                // to be nonzero, and it then becomes the step.
                if (size > 2) {
                    if (Math.abs(dist - step) > eps) {
                        linear = false;
                        return;
                    }
                } else {
                    if (dist == 0.0) {
                        linear = false;
                        return;
                    }
                }

                step = dist;
            }

            if (end - 1 < size - 1) {
                double dist = innerX[end] - innerX[end - 1];
                if (size > 2) {
                    if (Math.abs(dist - step) > eps) {
                        linear = false;
                        return;
                    } else {
                        step = dist;
                    }
                } else {
                    if (dist == 0.0) {
                        linear = false;
                        return;
                    } else {
                        step = dist;
                    }
                }
            } else if (start == 0) {
                // start == 0 with nothing after the block means the block is the whole list, so
                // its own spacing becomes the step.
                step = newStep;
            }

        } else {
            // Reached when a block of two or more joins existing values but its spacing strays
            // from step by more than eps.
            linear = false;
        }
    }

    // Re-checks ordering and even spacing for the last count appended values.
    public final void updateAfterAppend(int count) {
        if (!sorted) {
            return;
        }

        // Appended values sit in the last count slots, so the block starts at size - count; for
        // one value on a size-5 list that is index 4.
        int start = size - count;
        byte[] innerX = data;

        boolean sorted = count == 1 ? true : SciListUtil.a.isValidBytes(start, count, innerX);


        boolean locallySorted = true;

        // Only the left boundary can be out of order, since nothing follows an appended block.
        if (size > 1) {
            if (start > 0) {
                locallySorted = innerX[start] >= innerX[start - 1];
            }
        }

        this.sorted = sorted && locallySorted;

        if (!linear) {
            return;
        }

        newStep = 1.0;
        double eps = step * 0.000125;

        if (!(count == 1 || (newStep = SciListUtil.a.sumScaledByte(data, start, count, eps)) > 0.0)) {
            linear = false;
        } else if (!(size > count && count >= 2 && Math.abs(step - newStep) > eps)) {
            // Example: [0, 2, 4] with step 2 and 6 appended gives dist 2, matching step within
            // 0.00025, so linear stays true; appending 7 instead gives dist 3 and clears it.
            if (start > 0) {
                double dist = innerX[start] - innerX[start - 1];

                if (size > 2) {
                    if (Math.abs(dist - step) > eps) {
                        linear = false;
                        return;
                    } else {
                        step = dist;
                    }
                } else {
                    // From [5] after clear, appending 8 gives dist 3, which is nonzero and becomes
                    // the step.
                    if (dist == 0.0) {
                        linear = false;
                        return;
                    } else {
                        step = dist;
                    }
                }
            } else {
                // A start of 0 means the list held nothing before this append, so the block's own
                // spacing is taken; a lone first value sets step back to 1.0.
                step = newStep;
            }

        } else {
            linear = false;
        }
    }
}
