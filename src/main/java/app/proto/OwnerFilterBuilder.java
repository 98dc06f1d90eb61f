/*
 * Builder that sets the owner id and the language code of an OwnerFilter, returning itself from
 * each setter for chaining.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class OwnerFilterBuilder extends GeneratedMessageLite.Builder<OwnerFilter, OwnerFilterBuilder> {
    public OwnerFilterBuilder(GeneratedMessageLite defaultInstance) {
        super((OwnerFilter) defaultInstance);
    }

    public final OwnerFilterBuilder setLanguageCode(String str) {
        // Copies the instance first when needed, so edits never touch the shared default message.
        copyOnWrite();
        OwnerFilter.setLanguageCode(this.instance, str);
        return this;
    }

    public final OwnerFilterBuilder setOwnerId(String str) {
        copyOnWrite();
        // A null id throws a NullPointerException inside OwnerFilter.setOwnerId.
        OwnerFilter.setOwnerId(this.instance, str);
        return this;
    }
}
