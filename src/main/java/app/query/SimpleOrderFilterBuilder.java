package app.query;

public final class SimpleOrderFilterBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public SimpleOrderFilterBuilder(com.google.protobuf.GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
