package app.query;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;

public final class OwnerFilterBuilder extends GeneratedMessageLite.Builder {
    public OwnerFilterBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
