package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class CategoryListBuilder extends GeneratedMessageLite.Builder<CategoryListMessage, CategoryListBuilder> {
    public CategoryListBuilder(GeneratedMessageLite message) {
        super((CategoryListMessage) message);
    }

    public final CategoryListBuilder addCategoryType(String str) {
        copyOnWrite();
        CategoryListMessage.addCategoryType((CategoryListMessage) this.instance, str);
        return this;
    }

    public final CategoryListBuilder setActivated(boolean activated) {
        copyOnWrite();
        CategoryListMessage.setActivated((CategoryListMessage) this.instance, activated);
        return this;
    }

    public final CategoryListBuilder setLanguageCode(String value) {
        copyOnWrite();
        CategoryListMessage.setLanguageCode((CategoryListMessage) this.instance, value);
        return this;
    }

    public final CategoryListBuilder setOwnerId(String value) {
        copyOnWrite();
        CategoryListMessage.setOwnerId((CategoryListMessage) this.instance, value);
        return this;
    }
}
