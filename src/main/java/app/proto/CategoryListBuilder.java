package app.proto;

public final class CategoryListBuilder extends com.google.protobuf.a0_2 {
    public CategoryListBuilder(com.google.protobuf.c0_2 message) {
        super(message);
    }
}
