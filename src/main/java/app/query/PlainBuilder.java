package app.query;

import com.google.protobuf.GeneratedMessageLite;

public final class PlainBuilder extends GeneratedMessageLite.Builder {
    public PlainBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
