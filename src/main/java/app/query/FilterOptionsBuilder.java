/*
 * Builds FilterOptions messages: each method calls copyOnWrite so the wrapped instance is a
 * private copy, then a FilterOptions static helper appends to one list, copying it first when it
 * is not modifiable, and returns this for chaining.
 */
package app.query;

import java.util.ArrayList;
import com.google.protobuf.GeneratedMessageLite;

public final class FilterOptionsBuilder extends GeneratedMessageLite.Builder<FilterOptions, FilterOptionsBuilder> {
    public FilterOptionsBuilder(GeneratedMessageLite generatedMessageLite) {
        super((FilterOptions) generatedMessageLite);
    }

    public final FilterOptionsBuilder addAllCategories(ArrayList list) {
        copyOnWrite();
        FilterOptions.addAllCategories(this.instance, list);
        return this;
    }

    public final FilterOptionsBuilder addAllOwnerIds(Iterable iterable) {
        copyOnWrite();
        FilterOptions.addAllOwnerIds(this.instance, iterable);
        return this;
    }

    /**
     * A null domain throws NullPointerException from the check in FilterOptions.addDomains.
     */
    public final FilterOptionsBuilder addDomains(String str) {
        copyOnWrite();
        FilterOptions.addDomains(this.instance, str);
        return this;
    }
}
