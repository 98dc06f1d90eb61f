// Stand-in for the charting library's com.scichart.core.model.IntegerValues (the library is on no
// registry here): a growable int array whose backing array callers read and write directly.
package com.scichart.core.model;

import java.util.Arrays;

public final class IntegerValues {

    private int[] items;
    private int size;

    public IntegerValues() {
        this(16);
    }

    public IntegerValues(int capacity) {
        items = new int[Math.max(capacity, 1)];
    }

    public int size() {
        return size;
    }

    public int[] getItemsArray() {
        return items;
    }

    public int get(int index) {
        if (index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return items[index];
    }

    public void set(int index, int value) {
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

    public void add(int value) {
        ensureCapacity(size + 1);
        items[size++] = value;
    }

    public void add(int[] values, int start, int count) {
        ensureCapacity(size + count);
        System.arraycopy(values, start, items, size, count);
        size += count;
    }

    public void clear() {
        size = 0;
    }

    /** Drops the items and the backing array's contents. */
    public void disposeItems() {
        items = new int[1];
        size = 0;
    }

    private void ensureCapacity(int capacity) {
        if (capacity > items.length) {
            items = Arrays.copyOf(items, Math.max(capacity, items.length * 2));
        }
    }
}
