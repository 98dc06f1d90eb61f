/*
 * Keeps HeapTask items in a binary min-heap held in an array and ordered by compareTo, with the
 * smallest at index 0 and the children of slot i at 2i+1 and 2i+2. Each task records its slot in
 * index and its queue in its heap field, so removal by node needs no search. Every move goes
 * through swap, which keeps those records in step with the array. Only peek and remove take the
 * queue's lock.
 */
package app.queue;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import app.tasks.HeapTask;
import app.tasks.HeapTaskQueue;

public class TaskQueue {
    /**
     * Count of live tasks, read and written through sizeUpdater; every slot from this count upward
     * is null.
     */
    private volatile int _size$volatile;
    public static final AtomicIntegerFieldUpdater sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "_size$volatile");
    public HeapTask[] items;

    public final void add(HeapTask node) {
        HeapTask[] slots;
        // Casts the queue to HeapTaskQueue, so add works only on that subclass.
        node.setHeap((HeapTaskQueue) this);
        slots = this.items;
        AtomicIntegerFieldUpdater updater = sizeUpdater;
        if (slots == null) {
            slots = new HeapTask[4];
            this.items = slots;
        } else if (updater.get(this) >= slots.length) {
            // A full array doubles in length; for example, 4 slots holding 4 tasks grow to 8.
            slots = Arrays.copyOf(slots, updater.get(this) * 2);
            this.items = slots;
        }
        int size = updater.get(this);
        updater.set(this, size + 1);
        slots[size] = node;
        node.index = size;
        // The new task starts in the last slot and climbs while it is smaller than its parent.
        siftUp(size);
    }

    public final HeapTask peek() {
        HeapTask first;
        synchronized (this) {
            HeapTask[] slots = this.items;
            // Index 0 holds the smallest task, or null when the queue is empty.
            first = slots != null ? slots[0] : null;
        }
        return first;
    }

    public final void remove(HeapTask node) {
        synchronized (this) {
            // A task with no heap has already been removed, so removing it again does nothing.
            if (node.getHeap() != null) {
                removeAt(node.index);
            }
        }
    }

    public final HeapTask removeAt(int index) {
        HeapTask[] slots = this.items;
        AtomicIntegerFieldUpdater updater = sizeUpdater;
        // After the decrement, size is the last task's slot. For example, with five tasks,
        // removing index 1 sets size to 4 and swaps slots 1 and 4.
        updater.set(this, updater.get(this) - 1);
        if (index < updater.get(this)) {
            swap(index, updater.get(this));
            int parent = (index - 1) / 2;
            // The moved-in task goes up if it beats its parent, otherwise down.
            sift:
            {
                if (index > 0) {
                    HeapTask task = slots[index];
                    HeapTask parentTask = slots[parent];
                    if (task.compareTo(parentTask) < 0) {
                        swap(index, parent);
                        siftUp(parent);
                        break sift;
                    }
                }
                while (true) {
                    int left = (index * 2) + 1;
                    if (left >= updater.get(this)) {
                        break;
                    }
                    HeapTask[] current = this.items;
                    int right = left + 1;
                    int child = left;
                    if (right < updater.get(this)) {
                        HeapTask rightTask = current[right];
                        HeapTask leftTask = current[left];
                        // Picks the smaller child; on a tie the left child is kept.
                        if (rightTask.compareTo(leftTask) < 0) {
                            child = right;
                        }
                    }
                    HeapTask task = current[index];
                    HeapTask childTask = current[child];
                    if (task.compareTo(childTask) <= 0) {
                        break;
                    }
                    swap(index, child);
                    index = child;
                }
            }
        }
        // The removed task now sits in the old last slot, which is detached, given index -1 and
        // cleared.
        HeapTask removed = slots[updater.get(this)];
        removed.setHeap(null);
        removed.index = -1;
        slots[updater.get(this)] = null;
        return removed;
    }

    public final void siftUp(int index) {
        HeapTask[] slots;
        while (index > 0) {
            slots = this.items;
            int parent = (index - 1) / 2;
            HeapTask parentTask = slots[parent];
            HeapTask task = slots[index];
            if (parentTask.compareTo(task) <= 0) {
                return;
            }
            swap(index, parent);
            index = parent;
        }
    }

    public final void swap(int i, int j) {
        HeapTask[] slots = this.items;
        HeapTask first = slots[j];
        HeapTask second = slots[i];
        slots[i] = first;
        slots[j] = second;
        // Both tasks take their new slots, so later removeAt calls find them.
        first.index = i;
        second.index = j;
    }
}
