package app.grpc;

import com.google.protobuf.GeneratedMessageLite;

// The builder of ItemsMessage (the decompiled message shared one builder class with other messages).
public final class ItemsMessageBuilder extends GeneratedMessageLite.Builder {
    public ItemsMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
