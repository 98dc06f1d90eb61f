package ads.protocol;

import com.google.protobuf.GeneratedMessageLite;

public final class OwnerIdBuilder extends GeneratedMessageLite.Builder {
    public OwnerIdBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
