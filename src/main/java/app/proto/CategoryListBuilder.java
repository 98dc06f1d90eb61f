package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class CategoryListBuilder extends GeneratedMessageLite.Builder<CategoryListMessage, CategoryListBuilder> {
    public CategoryListBuilder(GeneratedMessageLite message) {
        super((CategoryListMessage) message);
    }
}
