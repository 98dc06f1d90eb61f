package app.proto;

public final class CategoryListBuilder extends GeneratedMessageLite.Builder {
    public CategoryListBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
