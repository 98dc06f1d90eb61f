/*
 * ArrayList that reports each change to registered CollectionObserver objects after the change is
 * made. Each mutator fills the single shared changeArgs, calls dispatch, and resets changeArgs in
 * a finally block. Observers therefore see the new contents and must copy from the args anything
 * they need later. Actions used are 1 for additions, 2 for removals, 3 for set and 4 for clear.
 * removeAll and retainAll remove one element at a time through removeItem, each with its own
 * event, while addAll, removeRange and clear report a whole batch in one event.
 */
package observable;

import common.ErrorLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public class ObservableArrayList extends ArrayList {
    /**
     * Read and written under synchronized(this) in addObserver and dispatch; the list contents
     * themselves take no lock.
     */
    public final ArrayList listeners = new ArrayList();
    public final CollectionChangedEventArgs changeArgs = new CollectionChangedEventArgs();

    public ObservableArrayList() {
    }

    public ObservableArrayList(List list) {
        super(list);
    }

    @Override
    public final void add(int index, Object item) {
        super.add(index, item);
        notifyAdded(index, item);
    }

    @Override
    public final boolean addAll(int index, Collection items) {
        // The event fires only when super.addAll reports a change, so adding an empty collection
        // notifies no one.
        boolean result = super.addAll(index, items);
        if (result) {
            notifyAddedAll(index, items);
        }
        return result;
    }

    @Override
    public final void clear() {
        CollectionChangedEventArgs onItemChange = this.changeArgs;
        try {
            onItemChange.action = 4;
            // Items are copied into oldItems before super.clear empties the list, so the single
            // reset event still lists what was there.
            onItemChange.oldItems.addAll(this);
            super.clear();
            dispatch(onItemChange);
        } finally {
            onItemChange.clear();
        }
    }

    public final Object removeAt(int index) {
        // super.remove runs first, so an invalid index throws before changeArgs is touched.
        Object oldItem = super.remove(index);
        CollectionChangedEventArgs onItemChange = this.changeArgs;
        try {
            onItemChange.action = 2;
            onItemChange.oldIndex = index;
            onItemChange.oldItems.add(oldItem);
            dispatch(onItemChange);
            return oldItem;
        } finally {
            onItemChange.clear();
        }
    }

    public final void notifyAdded(int index, Object item) {
        CollectionChangedEventArgs onItemChange = this.changeArgs;
        try {
            onItemChange.action = 1;
            onItemChange.newIndex = index;
            onItemChange.newItems.add(item);
            dispatch(onItemChange);
        } finally {
            onItemChange.clear();
        }
    }

    public final void notifyAddedAll(int index, Collection items) {
        CollectionChangedEventArgs onItemChange = this.changeArgs;
        try {
            onItemChange.action = 1;
            onItemChange.newIndex = index;
            ArrayList list = onItemChange.newItems;
            list.addAll(items);
            dispatch(onItemChange);
        } finally {
            onItemChange.clear();
        }
    }

    // Notifies a snapshot of the observers; stops at the first one that throws.
    public final void dispatch(CollectionChangedEventArgs args) {
        CollectionObserver[] listenersArray;
        synchronized (this) {
            // Copying the observers under the lock lets a callback register another observer
            // without disturbing this loop; the new one is called from the next change on.
            int size = this.listeners.size();
            listenersArray = new CollectionObserver[size];
            this.listeners.toArray(listenersArray);
        }
        for (CollectionObserver collectionObserver : listenersArray) {
            try {
                collectionObserver.onCollectionChanged(this, args);
            } catch (Exception e) {
                ErrorLogger.log(e);
                return;
            }
        }
    }

    public final boolean removeItem(Object item) {
        // indexOf finds the first equal element, so only that one is removed and reported.
        int index = indexOf(item);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    public final void addObserver(CollectionObserver listener) {
        if (listener == null) {
            // Adding the same observer twice registers it once.
            throw new NullPointerException("observer == null");
        }
        synchronized (this) {
            if (!this.listeners.contains(listener)) this.listeners.add(listener);
        }
    }

    @Override
    public final Object remove(int index) {
        return removeAt(index);
    }

    @Override
    public final boolean removeAll(Collection items) {
        HashSet itemsSet = new HashSet(items);
        boolean changed = false;
        // Walking from the end keeps the next index valid after each removal; e.g. with [a, b, a]
        // and items {a}, index 2 removes the first a, leaving [b, a], then index 1 removes the
        // other a, leaving [b], with two remove events.
        for (int i = size() - 1; i >= 0; i--) {
            Object o = get(i);
            if (itemsSet.contains(o)) {
                changed |= removeItem(o);
            }
        }
        return changed;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        CollectionChangedEventArgs onItemChange = this.changeArgs;
        try {
            onItemChange.action = 2;
            onItemChange.oldIndex = fromIndex;
            ArrayList list = onItemChange.oldItems;
            // Removed items are gathered before super.removeRange, and the event carries fromIndex
            // with all of them; an empty range still sends an event with no items.
            for (int i = fromIndex; i < toIndex; i++) {
                list.add(get(i));
            }
            super.removeRange(fromIndex, toIndex);
            dispatch(onItemChange);
        } finally {
            onItemChange.clear();
        }
    }

    @Override
    public final boolean retainAll(Collection items) {
        HashSet itemsSet = new HashSet(items);
        boolean changed = false;
        // Same backward walk as removeAll, removing each element missing from items; an empty
        // items collection empties the list with one event per element.
        for (int i = size() - 1; i >= 0; i--) {
            Object o = get(i);
            if (itemsSet.contains(o)) {
                continue;
            } else {
                changed |= removeItem(o);
            }
        }
        return changed;
    }

    @Override
    public final Object set(int index, Object item) {
        CollectionChangedEventArgs onItemChange = this.changeArgs;
        // super.set runs before the try, so a bad index throws without firing an event or needing
        // a reset.
        Object old = super.set(index, item);
        try {
            onItemChange.action = 3;
            onItemChange.oldIndex = index;
            onItemChange.oldItems.add(old);
            onItemChange.newItems.add(item);
            dispatch(onItemChange);
        } finally {
            onItemChange.clear();
        }
        return old;
    }

    @Override
    public final boolean remove(Object item) {
        return removeItem(item);
    }

    @Override
    public final boolean add(Object item) {
        // The size taken before the append is the new item's index; e.g. adding to a three-element
        // list reports newIndex 3.
        int size = size();
        super.add(item);
        notifyAdded(size, item);
        return true;
    }

    @Override
    public final boolean addAll(Collection items) {
        // The old size is where the appended batch starts.
        int index = size();
        boolean result = super.addAll(items);
        if (result) {
            notifyAddedAll(index, items);
        }
        return result;
    }
}
