/*
 * Immutable state for a selectable list, made of the items and a loading flag. Equality is by
 * value, so two states with equal lists and equal flags compare equal.
 */
package app.sections;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SelectState {

    public final List items;
    public final boolean isLoading;

    public SelectState(List items, boolean isLoading) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.isLoading = isLoading;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SelectState)) {
            return false;
        } else {
            SelectState that = (SelectState) other;
            List otherItems = that.items;

            // The lists are compared by element equality, so a new list holding the same items
            // still counts as equal.
            if (!Intrinsics.areEqual(this.items, otherItems)) {
                return false;
            } else {
                return isLoading == that.isLoading;
            }
        }
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return items.hashCode() * 31 + (isLoading ? 1231 : 1237);
    }

    public final String toString() {
        return "State(items=" + items + ", isLoading=" + isLoading + ")";
    }
}
