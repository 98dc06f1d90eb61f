/*
 * Fluent builder for FilteredPagedRequest, despite its name: it attaches a CategoryListMessage
 * filter and a pagination request, each setter copying on write, delegating to a static setter,
 * and returning this.
 */
package app.proto;

import pagination.PaginationRequest;
import com.google.protobuf.GeneratedMessageLite;

public final class MarketItemBuilder extends GeneratedMessageLite.Builder<FilteredPagedRequest, MarketItemBuilder> {
    public MarketItemBuilder(GeneratedMessageLite message) {
        super((FilteredPagedRequest) message);
    }

    public final MarketItemBuilder setFilter(CategoryListMessage value) {
        copyOnWrite();
        FilteredPagedRequest.setFilter(this.instance, value);
        return this;
    }

    public final MarketItemBuilder setPagination(PaginationRequest value) {
        copyOnWrite();
        FilteredPagedRequest.setPagination(this.instance, value);
        return this;
    }
}
