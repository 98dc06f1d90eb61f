// Stand-in for the charting library's com.scichart.core.model.DoubleValues (the library is on no
// registry here): a growable double array whose backing array callers read and write directly.
package com.scichart.core.model;

import java.util.Arrays;

public final class DoubleValues {

    private double[] items;
    private int size;

    public DoubleValues() {
        this(16);
    }

    public DoubleValues(int capacity) {
        items = new double[Math.max(capacity, 1)];
    }

    public int size() {
        return size;
    }

    public double[] getItemsArray() {
        return items;
    }

    public double get(int index) {
        if (index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return items[index];
    }

    public void set(int index, double value) {
        if (index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        items[index] = value;
    }

    /** Grows or shrinks the count of used items; the array keeps at least that many. */
    public void setSize(int newSize) {
        ensureCapacity(newSize);
        size = newSize;
    }

    public void add(double value) {
        ensureCapacity(size + 1);
        items[size++] = value;
    }

    public void add(double[] values, int start, int count) {
        ensureCapacity(size + count);
        System.arraycopy(values, start, items, size, count);
        size += count;
    }

    public void clear() {
        size = 0;
    }

    /** Drops the items and the backing array's contents. */
    public void disposeItems() {
        items = new double[1];
        size = 0;
    }

    private void ensureCapacity(int capacity) {
        if (capacity > items.length) {
            items = Arrays.copyOf(items, Math.max(capacity, items.length * 2));
        }
    }
}
