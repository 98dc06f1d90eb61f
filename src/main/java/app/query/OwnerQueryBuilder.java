package app.query;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;

public final class OwnerQueryBuilder extends GeneratedMessageLite.Builder {
    public OwnerQueryBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
