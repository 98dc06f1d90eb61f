/*
 * Mutable description of one list change: the action, the removed and added items, and their
 * positions, with -1 meaning no position. clear puts every field back to its starting value, so
 * ObservableArrayList can reuse one instance for every change.
 */
package observable;

import app.disposal.Clearable;
import java.util.ArrayList;

public final class CollectionChangedEventArgs implements Clearable {
    public int action;
    public final ArrayList oldItems = new ArrayList();
    public final ArrayList newItems = new ArrayList();
    public int oldIndex = -1;
    public int newIndex = -1;

    @Override
    public final void clear() {
        this.oldItems.clear();
        this.newItems.clear();
        this.action = 0;
        this.newIndex = -1;
        this.oldIndex = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || CollectionChangedEventArgs.class != o.getClass()) {
            return false;
        }
        CollectionChangedEventArgs onItemChange = (CollectionChangedEventArgs)o;
        if (this.oldIndex == onItemChange.oldIndex && this.newIndex == onItemChange.newIndex && this.oldItems.equals(onItemChange.oldItems) && this.newItems.equals(onItemChange.newItems) && this.action == onItemChange.action) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Chains the fields with factor 31. For a cleared instance, empty lists hash to 1 and
        // action is 0, giving ((0 + 32*31)*31 - 1)*31 - 1 = 953280.
        return ((Integer.hashCode(this.action) + ((this.newItems.hashCode() + (this.oldItems.hashCode() * 31)) * 31)) * 31 + this.oldIndex) * 31 + this.newIndex;
    }

    @Override
    public final String toString() {
        return "CollectionChangedEventArgs{oldItems=" + this.oldItems + ", newItems=" + this.newItems + ", action=" + this.action + ", oldIndex=" + this.oldIndex + ", newIndex=" + this.newIndex + '}';
    }
}
