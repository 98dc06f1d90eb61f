package app.proto;

public final class OwnerAmountBuilder extends com.google.protobuf.a0_2 {
    public OwnerAmountBuilder(com.google.protobuf.c0_2 message) {
        super(message);
    }
}
