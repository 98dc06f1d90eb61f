package app.query;

import com.google.protobuf.GeneratedMessageLite;

public final class QueryBuilder extends GeneratedMessageLite.Builder {
    public QueryBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
