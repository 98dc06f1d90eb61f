package app.query;

import com.google.protobuf.GeneratedMessageLite;

public final class StatusFilterBuilder extends GeneratedMessageLite.Builder {
    public StatusFilterBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
