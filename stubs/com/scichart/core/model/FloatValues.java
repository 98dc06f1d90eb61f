// Stand-in for the charting library's com.scichart.core.model.FloatValues (the library is on no
// registry here): a growable float array whose backing array callers read and write directly.
package com.scichart.core.model;

import java.util.Arrays;

public final class FloatValues {

    private float[] items;
    private int size;

    public FloatValues() {
        this(16);
    }

    public FloatValues(int capacity) {
        items = new float[Math.max(capacity, 1)];
    }

    public int size() {
        return size;
    }

    public float[] getItemsArray() {
        return items;
    }

    public float get(int index) {
        if (index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return items[index];
    }

    public void set(int index, float value) {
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

    public void add(float value) {
        ensureCapacity(size + 1);
        items[size++] = value;
    }

    public void add(float[] values, int start, int count) {
        ensureCapacity(size + count);
        System.arraycopy(values, start, items, size, count);
        size += count;
    }

    public void clear() {
        size = 0;
    }

    /** Drops the items and the backing array's contents. */
    public void disposeItems() {
        items = new float[1];
        size = 0;
    }

    private void ensureCapacity(int capacity) {
        if (capacity > items.length) {
            items = Arrays.copyOf(items, Math.max(capacity, items.length * 2));
        }
    }
}
