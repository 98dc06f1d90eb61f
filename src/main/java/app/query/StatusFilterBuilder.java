/*
 * Builds StatusFilter messages; each method calls copyOnWrite, then a StatusFilter static helper
 * that copies the target list when it is not modifiable and appends, so repeated calls accumulate
 * values and keep duplicates.
 */
package app.query;

import com.google.protobuf.GeneratedMessageLite;

public final class StatusFilterBuilder extends GeneratedMessageLite.Builder<StatusFilter, StatusFilterBuilder> {
    public StatusFilterBuilder(GeneratedMessageLite generatedMessageLite) {
        super((StatusFilter) generatedMessageLite);
    }

    public StatusFilterBuilder addOwnerIds(String value) {
        copyOnWrite();
        StatusFilter.addOwnerIds(instance, value);
        return this;
    }

    public StatusFilterBuilder addDomains(String value) {
        copyOnWrite();
        StatusFilter.addDomains(instance, value);
        return this;
    }

    /**
     * Appends one value, not many; a null is skipped here, whereas addOwnerIds and addDomains
     * throw NullPointerException on null.
     */
    public StatusFilterBuilder addAllStatuses(String value) {
        copyOnWrite();
        // no status asks for deals of every status
        if (value != null) {
            StatusFilter.addStatuses(instance, value);
        }
        return this;
    }

    /**
     * Sets orderBy_ to "-COMPLETED_AT", replacing any earlier value.
     */
    public StatusFilterBuilder setDefaultOrderBy() {
        copyOnWrite();
        StatusFilter.setDefaultOrderBy(instance);
        return this;
    }

    public StatusFilterBuilder addAllActiveDomainBasements(Iterable values) {
        copyOnWrite();
        StatusFilter.addAllActiveDomainBasements(instance, values);
        return this;
    }
}
