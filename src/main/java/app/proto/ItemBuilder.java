/*
 * Builds SearchRequest messages. Each setter first calls copyOnWrite, so edits go to the builder's
 * own copy of the message. It then passes that instance to SearchRequest's static setter and
 * returns this, so calls can be chained.
 */
package app.proto;

import pagination.PaginationRequest;
import com.google.protobuf.GeneratedMessageLite;

public final class ItemBuilder extends GeneratedMessageLite.Builder<SearchRequest, ItemBuilder> {
    public ItemBuilder(GeneratedMessageLite generatedMessage) {
        super((SearchRequest) generatedMessage);
    }

    public final ItemBuilder setFilter(CatalogFilter filter) {
        copyOnWrite();
        SearchRequest.setFilter(this.instance, filter);
        return this;
    }

    public final ItemBuilder setPagination(PaginationRequest pagination) {
        copyOnWrite();
        SearchRequest.setPagination(this.instance, pagination);
        return this;
    }
}
