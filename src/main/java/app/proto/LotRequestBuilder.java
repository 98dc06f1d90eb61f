package app.proto;

public final class LotRequestBuilder extends GeneratedMessageLite.Builder {
    public LotRequestBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
