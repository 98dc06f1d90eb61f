package app.grpc;

import com.google.protobuf.GeneratedMessageLite;

public final class OwnerResponseBuilder extends GeneratedMessageLite.Builder {
    public OwnerResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
