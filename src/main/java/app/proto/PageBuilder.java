package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class PageBuilder extends GeneratedMessageLite.Builder {
    public PageBuilder(GeneratedMessageLite generatedMessage) {
        super(generatedMessage);
    }
}
