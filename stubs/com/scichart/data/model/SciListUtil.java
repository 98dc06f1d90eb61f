// Stand-in for the charting library's com.scichart.data.model.SciListUtil (native array helpers;
// the library is on no registry here). Plain Java over the arrays, behind the tree's ArrayOps.
package com.scichart.data.model;

import app.buffer.ArrayOps;
import app.buffer.MutableRange;
import java.lang.reflect.Method;

public final class SciListUtil implements ArrayOps {

    /** The one instance the list classes call. */
    public static final ArrayOps a = new SciListUtil();

    private interface Values {
        double at(int index);
    }

    private SciListUtil() {
    }

    // Search modes: 0 exact, 1 nearest, 2 round down, 3 round up.
    private static int find(Values values, int count, boolean sorted, double value, int mode) {
        if (count <= 0) {
            return -1;
        }
        if (!sorted) {
            int best = -1;
            double bestDistance = Double.POSITIVE_INFINITY;
            for (int i = 0; i < count; i++) {
                double v = values.at(i);
                if (v == value) {
                    return i;
                }
                double distance = Math.abs(v - value);
                boolean allowed = mode == 1 || (mode == 2 && v < value) || (mode == 3 && v > value);
                if (allowed && distance < bestDistance) {
                    bestDistance = distance;
                    best = i;
                }
            }
            return best;
        }
        int low = 0;
        int high = count - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            double v = values.at(mid);
            if (v < value) {
                low = mid + 1;
            } else if (v > value) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        // low is the first index above value, high the last below it.
        switch (mode) {
            case 1:
                if (high < 0) {
                    return 0;
                }
                if (low >= count) {
                    return count - 1;
                }
                return value - values.at(high) <= values.at(low) - value ? high : low;
            case 2:
                return high >= 0 ? high : -1;
            case 3:
                return low < count ? low : -1;
            default:
                return -1;
        }
    }

    /** The even step of count values from start, or -1 when the values are not evenly spaced. */
    private static double step(Values values, int start, int count, double tolerance) {
        if (count < 2) {
            return -1.0;
        }
        double step = (values.at(start + count - 1) - values.at(start)) / (count - 1);
        for (int i = start + 1; i < start + count; i++) {
            if (Math.abs(values.at(i) - values.at(i - 1) - step) > tolerance) {
                return -1.0;
            }
        }
        return step;
    }

    private static boolean sorted(Values values, int start, int count) {
        for (int i = start + 1; i < start + count; i++) {
            if (values.at(i) < values.at(i - 1)) {
                return false;
            }
        }
        return true;
    }

    private static double max(Values values, int count) {
        double max = Double.NEGATIVE_INFINITY;
        for (int i = 0; i < count; i++) {
            max = Math.max(max, values.at(i));
        }
        return max;
    }

    private static double min(Values values, int count) {
        double min = Double.POSITIVE_INFINITY;
        for (int i = 0; i < count; i++) {
            min = Math.min(min, values.at(i));
        }
        return min;
    }

    /** Sets result to the min and max of the values in [start, end). */
    private static void range(Values values, int start, int end, MutableRange result) {
        if (end <= start) {
            return;
        }
        double min = Double.POSITIVE_INFINITY;
        double max = Double.NEGATIVE_INFINITY;
        for (int i = start; i < end; i++) {
            double v = values.at(i);
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        try {
            // The ranges are the tree's app.buffer.Range; its setter is reached by name.
            Method setter = result.getClass().getMethod("setRangeFromDoubles", double.class, double.class);
            setter.invoke(result, min, max);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Not a range: " + result.getClass().getName(), e);
        }
    }

    /**
     * Copies the values at the given indices into dest. head is the start of a circular buffer,
     * or -1 for a plain list.
     */
    private static void transform(Values values, int capacity, int head, double[] dest, int[] indices, int count) {
        for (int i = 0; i < count; i++) {
            int index = indices[i];
            if (head >= 0 && capacity > 0) {
                index = (head + index) % capacity;
            }
            dest[i] = values.at(index);
        }
    }

    @Override
    public int findByteIndex(byte[] values, int count, boolean assumeSorted, byte value, int startIndex) {
        return find(i -> values[i], count, assumeSorted, value, startIndex);
    }

    @Override
    public double sumScaledByte(byte[] values, int start, int count, double scale) {
        return step(i -> values[i], start, count, scale);
    }

    @Override
    public byte byteAt(int index, byte[] values) {
        return (byte) max(i -> values[i], index);
    }

    @Override
    public void computeByteRange(byte[] values, int start, int count, MutableRange result) {
        range(i -> values[i], start, count, result);
    }

    @Override
    public void transformByte(byte[] values, int size, double[] dest, int[] aux, int mode) {
        transform(i -> values[i], values.length, size, dest, aux, mode);
    }

    @Override
    public int findShortIndex(short[] values, int count, boolean assumeSorted, short value, int startIndex) {
        return find(i -> values[i], count, assumeSorted, value, startIndex);
    }

    @Override
    public double sumScaledShort(short[] values, int start, int count, double scale) {
        return step(i -> values[i], start, count, scale);
    }

    @Override
    public short maxShort(short[] values, int count) {
        return (short) max(i -> values[i], count);
    }

    @Override
    public void computeShortRange(short[] values, int start, int count, MutableRange result) {
        range(i -> values[i], start, count, result);
    }

    @Override
    public void transformShort(short[] values, int size, double[] dest, int[] aux, int mode) {
        transform(i -> values[i], values.length, size, dest, aux, mode);
    }

    @Override
    public int findIntIndex(int[] values, int count, boolean assumeSorted, int value, int startIndex) {
        return find(i -> values[i], count, assumeSorted, value, startIndex);
    }

    @Override
    public double sumScaledInt(int[] values, int start, int count, double scale) {
        return step(i -> values[i], start, count, scale);
    }

    @Override
    public int maxInt(int[] values, int count) {
        return (int) max(i -> values[i], count);
    }

    @Override
    public void computeIntRange(int[] values, int start, int count, MutableRange result) {
        range(i -> values[i], start, count, result);
    }

    @Override
    public void transformInt(int[] values, int size, double[] dest, int[] aux, int mode) {
        transform(i -> values[i], values.length, size, dest, aux, mode);
    }

    @Override
    public int findLongIndex(long[] values, int count, boolean assumeSorted, long value, int startIndex) {
        return find(i -> values[i], count, assumeSorted, value, startIndex);
    }

    @Override
    public double sumScaledLong(long[] values, int start, int count, double scale) {
        return step(i -> values[i], start, count, scale);
    }

    @Override
    public long maxLong(long[] values, int count) {
        return (long) max(i -> values[i], count);
    }

    @Override
    public void computeLongRange(long[] values, int start, int count, MutableRange result) {
        range(i -> values[i], start, count, result);
    }

    @Override
    public void transformLong(long[] values, int size, double[] dest, int[] aux, int mode) {
        transform(i -> values[i], values.length, size, dest, aux, mode);
    }

    @Override
    public int findFloatIndex(float[] values, int count, boolean assumeSorted, float value, int startIndex) {
        return find(i -> values[i], count, assumeSorted, value, startIndex);
    }

    @Override
    public double sumScaledFloat(float[] values, int start, int count, double scale) {
        return step(i -> values[i], start, count, scale);
    }

    @Override
    public float maxFloat(float[] values, int count) {
        return (float) max(i -> values[i], count);
    }

    @Override
    public void computeFloatRange(float[] values, int start, int count, MutableRange result) {
        range(i -> values[i], start, count, result);
    }

    @Override
    public void transformFloat(float[] values, int size, double[] dest, int[] aux, int mode) {
        transform(i -> values[i], values.length, size, dest, aux, mode);
    }

    @Override
    public int findDoubleIndex(double[] values, int count, boolean assumeSorted, double value, int startIndex) {
        return find(i -> values[i], count, assumeSorted, value, startIndex);
    }

    @Override
    public double sumScaledDouble(double[] values, int start, int count, double scale) {
        return step(i -> values[i], start, count, scale);
    }

    @Override
    public double maxDouble(double[] values, int count) {
        return max(i -> values[i], count);
    }

    @Override
    public void computeDoubleRange(double[] values, int start, int count, MutableRange result) {
        range(i -> values[i], start, count, result);
    }

    @Override
    public void transformDouble(double[] values, int size, double[] dest, int[] aux, int mode) {
        transform(i -> values[i], values.length, size, dest, aux, mode);
    }

    @Override
    public short minShort(short[] values, int count) {
        return (short) min(i -> values[i], count);
    }

    @Override
    public int minInt(int[] values, int count) {
        return (int) min(i -> values[i], count);
    }

    @Override
    public long minLong(long[] values, int count) {
        return (long) min(i -> values[i], count);
    }

    @Override
    public float minFloat(float[] values, int count) {
        return (float) min(i -> values[i], count);
    }

    @Override
    public double minDouble(double[] values, int count) {
        return min(i -> values[i], count);
    }

    @Override
    public boolean isValidBytes(int index, int capacity, byte[] bytes) {
        return sorted(i -> bytes[i], index, capacity);
    }

    @Override
    public byte getByteFrom(int index, byte[] bytes) {
        return (byte) min(i -> bytes[i], index);
    }

    @Override
    public boolean isSortedShort(short[] values, int start, int count) {
        return sorted(i -> values[i], start, count);
    }

    @Override
    public boolean isSortedInt(int[] values, int start, int count) {
        return sorted(i -> values[i], start, count);
    }

    @Override
    public boolean isSortedLong(long[] values, int start, int count) {
        return sorted(i -> values[i], start, count);
    }

    @Override
    public boolean isSortedFloat(float[] values, int start, int count) {
        return sorted(i -> values[i], start, count);
    }

    @Override
    public boolean isSortedDouble(double[] values, int start, int count) {
        return sorted(i -> values[i], start, count);
    }
}
