package app.query;

public final class FilterPageRequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public FilterPageRequestBuilder(com.google.protobuf.GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
