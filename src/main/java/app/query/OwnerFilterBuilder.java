/*
 * Collects domain and owner-id strings into an OwnerFilter. Each add calls copyOnWrite first, then
 * appends through OwnerFilter's static helper, which swaps an unmodifiable list for a mutable
 * copy.
 */
package app.query;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;

public final class OwnerFilterBuilder extends GeneratedMessageLite.Builder<OwnerFilter, OwnerFilterBuilder> {
    public OwnerFilterBuilder(GeneratedMessageLite defaultInstance) {
        super((OwnerFilter) defaultInstance);
    }

    public final OwnerFilterBuilder addDomains(String value) {
        // Copying first keeps a message that was already built from seeing later adds.
        copyOnWrite();
        OwnerFilter.addDomains(this.instance, value);
        return this;
    }

    public final OwnerFilterBuilder addOwnerIds(String value) {
        copyOnWrite();
        OwnerFilter.addOwnerIds(this.instance, value);
        return this;
    }
}
