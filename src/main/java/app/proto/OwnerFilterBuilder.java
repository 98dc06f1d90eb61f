package app.proto;

public final class OwnerFilterBuilder extends com.google.protobuf.a0_2 {
    public OwnerFilterBuilder(com.google.protobuf.c0_2 defaultInstance) {
        super(defaultInstance);
    }
}
