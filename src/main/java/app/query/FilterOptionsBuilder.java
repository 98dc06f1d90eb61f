package app.query;

import com.google.protobuf.GeneratedMessageLite;

public final class FilterOptionsBuilder extends GeneratedMessageLite.Builder {
    public FilterOptionsBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
