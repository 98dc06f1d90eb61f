package app.proto;

public final class LotRequestBuilder extends com.google.protobuf.a0_2 {
    public LotRequestBuilder(com.google.protobuf.c0_2 message) {
        super(message);
    }
}
