package app.proto;

public final class MarketItemBuilder extends com.google.protobuf.a0_2 {
    public MarketItemBuilder(com.google.protobuf.c0_2 message) {
        super(message);
    }
}
