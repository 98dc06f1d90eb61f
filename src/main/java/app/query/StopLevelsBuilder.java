package app.query;

public final class StopLevelsBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public StopLevelsBuilder(com.google.protobuf.GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
