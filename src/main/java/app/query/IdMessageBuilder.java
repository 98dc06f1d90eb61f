package app.query;

import com.google.protobuf.GeneratedMessageLite;

public final class IdMessageBuilder extends GeneratedMessageLite.Builder {
    public IdMessageBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
