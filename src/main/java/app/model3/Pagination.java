/*
 * One page of results: an untyped item list, a continuation token and a flag for whether more
 * pages follow. The token is required at construction and the items may be null. withItems builds
 * the next state by keeping the token and hasMore and swapping in a new list.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Pagination {
    public final boolean hasMore;
    public final String token;
    public final List items;

    public Pagination(boolean hasMore, String token, List items) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.hasMore = hasMore;
        this.token = token;
        this.items = items;
    }

    public static Pagination withItems(Pagination pagination, List items) {
        String token = pagination.token;
        boolean hasMore = pagination.hasMore;
        Intrinsics.checkNotNullParameter(token, "token");
        return new Pagination(hasMore, token, items);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pagination)) {
            return false;
        }
        Pagination rhs = (Pagination) other;
        return Intrinsics.areEqual(this.token, rhs.token) && this.hasMore == rhs.hasMore && Intrinsics.areEqual(this.items, rhs.items);
    }

    public final int hashCode() {
        int i = (this.token.hashCode() * 31 + (this.hasMore ? 1231 : 1237)) * 31;
        // A null list adds zero, which matches equals, where two null lists count as equal.
        return i + (this.items == null ? 0 : this.items.hashCode());
    }

    public final String toString() {
        return "Pagination(token=" + this.token + ", hasMore=" + this.hasMore + ", items=" + this.items + ")";
    }
}
