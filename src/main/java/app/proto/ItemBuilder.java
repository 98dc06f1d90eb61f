package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class ItemBuilder extends GeneratedMessageLite.Builder {
    public ItemBuilder(GeneratedMessageLite generatedMessage) {
        super(generatedMessage);
    }
}
