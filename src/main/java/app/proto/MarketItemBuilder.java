package app.proto;

public final class MarketItemBuilder extends GeneratedMessageLite.Builder {
    public MarketItemBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
