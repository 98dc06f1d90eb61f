/*
 * Immutable screen state holding a list of items, a title and a loading flag, with value equality
 * over all three. copy builds a changed instance from an existing one, and the mask decides
 * whether each field comes from the old state or from the arguments.
 */
package app.articles;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListState {
    public final List items;
    public final boolean isLoading;
    public final String title;

    /**
     * Parameter order (items, title, isLoading) differs from field order; title and items must
     * both be non-null.
     */
    public ListState(final List items, final String title, final boolean isLoading) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(items, "items");
        this.isLoading = isLoading;
        this.title = title;
        this.items = items;
    }

    // Bits of mask: 1 keeps isLoading, 2 keeps title, 4 keeps items
    public static ListState copy(final ListState state, boolean isLoading, List items, final int mask) {
        // Example: mask 6 with isLoading true takes the flag from the argument and the title and
        // items from state, which gives the same list marked as loading; the items argument may
        // then be null.
        if ((mask & 1) != 0) {
            isLoading = state.isLoading;
        }
        final String title;
        if ((mask & 2) != 0) {
            title = state.title;
        } else {
            title = null;
        }
        if ((mask & 4) != 0) {
            items = state.items;
        }
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(items, "items");
        return new ListState(items, title, isLoading);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ListState)) {
            return false;
        }
        final ListState listState = (ListState)o;
        return this.isLoading == listState.isLoading && Intrinsics.areEqual((Object)this.title, (Object)listState.title) && Intrinsics.areEqual((Object)this.items, (Object)listState.items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode() + (this.title.hashCode() + (this.isLoading ? 1231 : 1237) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "State(isLoading=" + this.isLoading + ", title=" + this.title + ", items=" + this.items + ")";
    }
}
