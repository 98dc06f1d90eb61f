package app.grpc;

import com.google.protobuf.GeneratedMessageLite;

// The builder of ItemsResponse (the decompiled message shared one builder class with other messages).
public final class ItemsResponseBuilder extends GeneratedMessageLite.Builder {
    public ItemsResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
