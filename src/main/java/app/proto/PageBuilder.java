/*
 * Builds CatalogFilter messages. Both setters call copyOnWrite before passing the instance to
 * CatalogFilter's static setters, then return this so calls can be chained.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class PageBuilder extends GeneratedMessageLite.Builder<CatalogFilter, PageBuilder> {
    public PageBuilder(GeneratedMessageLite generatedMessage) {
        super((CatalogFilter) generatedMessage);
    }

    public final PageBuilder setLanguageCode(String languageCode) {
        copyOnWrite();
        CatalogFilter.setLanguageCode(this.instance, languageCode);
        return this;
    }

    public final PageBuilder setOwnerId(String ownerId) {
        copyOnWrite();
        CatalogFilter.setOwnerId(this.instance, ownerId);
        return this;
    }
}
