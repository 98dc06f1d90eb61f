/*
 * A growable list of long values, searched by Date time, that tracks whether its values are sorted
 * and evenly spaced as they are edited. LongArrayList stores the data; every append or insert is
 * followed by updateAfterAppend or updateAfterInsert, which test the new block and its neighbours
 * against the stored step and may clear sorted or linear. removeRange clears linear, and clear
 * restores both flags to true with step 1.0. Lookups convert a Date to milliseconds and pass the
 * sorted flag along to the search.
 */
package app.buffer;

import android.os.Parcelable;

import com.scichart.data.model.SciListUtil;

import java.util.Date;

import parcel.Creator;

public final class LinearDateList extends LongArrayList implements SearchableDateList {

    public static final Parcelable.Creator<LinearDateList> CREATOR = new parcel.Creator(25);

    public LinearDateList(int capacity) {
        super(capacity);
    }

    /**
     * sorted and linear can each drop to false in the update methods but never return to true
     * there; only clear restores them.
     */
    public boolean sorted;
    public double newStep;
    /**
     * step is the spacing the values are believed to follow, in the stored units; eps = step *
     * 0.000125, so a step of 1000 allows gaps from 999.875 to 1000.125.
     */
    public double step;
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
        // value must be a Date, otherwise the cast throws ClassCastException; getTime yields the
        // millisecond value compared against the stored longs, and sorted is passed through to the
        // search.
        return SciListUtil.a.findLongIndex(values, size, sorted, ((Date) value).getTime(), nearest);
    }

    @Override
    public void clear() {
        super.clear();
        sorted = true;
        linear = true;
        step = 1.0;
    }

    @Override
    public void appendValue(long value) {
        super.appendValue(value);
        updateAfterAppend(1);
    }

    @Override
    public boolean insertValue(int index, long value) {
        super.insertValue(index, value);
        updateAfterInsert(index, 1);
        return true;
    }

    @Override
    public void insertAll(long[] newValues, int startIndex) {
        super.insertAll(newValues, startIndex);
        updateAfterAppend(startIndex);
    }

    @Override
    public boolean insertAllAt(long[] newValues, int startIndex, int destinationIndex) {
        super.insertAllAt(newValues, startIndex, destinationIndex);
        updateAfterInsert(startIndex, destinationIndex);
        return true;
    }

    /**
     * The requested count of elements is removed. Order survives a removal, but a gap opens, so even spacing is
     * dropped until clear.
     */
    @Override
    public void removeRange(int startIndex, int count) {
        super.removeRange(startIndex, count);
        linear = false;
    }

    @Override
    public long setValue(int index, long value) {
        return super.setValue(index, value);
    }

    // Re-checks ordering and even spacing around the inserted block.
    public final void updateAfterInsert(int start, int count) {
        if (!sorted) {
            return;
        }

        long[] innerX = values;
        // Blocks of one skip the helper, because a lone value cannot be out of order.
        boolean sorted = count == 1 ? true : SciListUtil.a.isSortedLong(innerX, start, count);

        int end = start + count;
        // dd is the last index of the block; a right neighbour exists only when dd < size - 1.
        int dd = end - 1;

        boolean locallySorted = true;

        if (start != 0){
            locallySorted = innerX[start] >= innerX[start - 1];
        }

        if (locallySorted && dd < size - 1){
            locallySorted = innerX[dd] <= innerX[end];
        }

        // Because of the early return above, this assignment only ever keeps true or lowers it to
        // false.
        this.sorted = sorted && locallySorted;

        if (!linear) {
            return;
        }

        newStep = 1.0;
        double eps = step * 0.000125;

        // newStep stays 1.0 for a single value; for longer blocks the helper's result must be
        // positive or even spacing is abandoned.
        if (!(count == 1 || (newStep = SciListUtil.a.sumScaledLong(values, start, count, eps)) > 0.0)) {
            linear = false;
        } else if (!(size > count && count >= 2 && Math.abs(step - newStep) > eps)) {
            if (start > 0) {
                // Casting one side to double makes the subtraction run in double, so timestamps
                // far apart cannot wrap around as a long difference could.
                double dist = innerX[start] - (double) innerX[start - 1];

                if (size > 2) {
                    if (Math.abs(dist - step) > eps) {
                        linear = false;
                        return;
                    }
                } else {
                    // A list of two or fewer values has no established step, so any nonzero gap is
                    // accepted and adopted.
                    if (dist == 0.0) {
                        linear = false;
                        return;
                    }
                }

                step = dist;
            }

            // An insert at index 0 only has this right-hand gap to check; for example [10, 20]
            // with step 10, inserting 0 at index 0 gives size 3 and a gap of 10, so step stays 10.
            if (dd < size - 1) {
                double dist = innerX[end] - (double) innerX[dd];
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
                // Here the block fills the whole list, so its own spacing from the helper becomes
                // the step.
                step = newStep;
            }

        } else {
            // A block of at least two values joined to others, whose spacing is more than eps from
            // step, makes the series non-linear.
            linear = false;
        }
    }

    // Re-checks ordering and even spacing for the last count appended values.
    public final void updateAfterAppend(int count) {
        if (!sorted) {
            return;
        }

        // The appended block is the tail: with size 6 and count 2 it starts at index 4.
        int start = size - count;
        long[] innerX = values;

        boolean sorted = count == 1 ? true : SciListUtil.a.isSortedLong(innerX, start, count);


        boolean locallySorted = true;

        // Only the join with the previous last value needs checking for order.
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

        if (!(count == 1 || (newStep = SciListUtil.a.sumScaledLong(values, start, count, eps)) > 0.0)) {
            linear = false;
        } else if (!(size > count && count >= 2 && Math.abs(step - newStep) > eps)) {
            // Example: [0, 1000] with step 1000; appending 2000 gives a gap of 1000 and keeps
            // linear, while 2500 gives 1500, beyond eps 0.125, and clears it.
            if (start > 0) {
                double dist = innerX[start] - (double) innerX[start - 1];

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
            } else {
                // A start of 0 means the list was empty before; one value resets step to 1.0, and
                // a longer block takes the helper's spacing.
                step = newStep;
            }

        } else {
            linear = false;
        }
    }
}
