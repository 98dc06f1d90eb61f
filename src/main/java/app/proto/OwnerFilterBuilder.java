package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class OwnerFilterBuilder extends GeneratedMessageLite.Builder<OwnerFilter, OwnerFilterBuilder> {
    public OwnerFilterBuilder(GeneratedMessageLite defaultInstance) {
        super((OwnerFilter) defaultInstance);
    }
}
