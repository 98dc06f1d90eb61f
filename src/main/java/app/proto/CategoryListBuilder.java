/*
 * Fluent builder for CategoryListMessage: each setter first calls copyOnWrite so a message already
 * handed out by build is not changed, then delegates to the message's static setter and returns
 * this for chaining.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class CategoryListBuilder extends GeneratedMessageLite.Builder<CategoryListMessage, CategoryListBuilder> {
    public CategoryListBuilder(GeneratedMessageLite message) {
        super((CategoryListMessage) message);
    }

    /**
     * Appends rather than replaces, so calling it twice with the same string leaves two entries.
     */
    public final CategoryListBuilder addCategoryType(String str) {
        copyOnWrite();
        CategoryListMessage.addCategoryType(this.instance, str);
        return this;
    }

    public final CategoryListBuilder setActivated(boolean activated) {
        copyOnWrite();
        CategoryListMessage.setActivated(this.instance, activated);
        return this;
    }

    public final CategoryListBuilder setLanguageCode(String value) {
        copyOnWrite();
        CategoryListMessage.setLanguageCode(this.instance, value);
        return this;
    }

    public final CategoryListBuilder setOwnerId(String value) {
        copyOnWrite();
        CategoryListMessage.setOwnerId(this.instance, value);
        return this;
    }
}
