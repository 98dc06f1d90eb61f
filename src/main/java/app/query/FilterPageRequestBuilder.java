/*
 * Fluent builder for FilterPageRequest: each setter first calls copyOnWrite, then writes one field
 * through the message's static setter, and returns this builder for chaining.
 */
package app.query;

public final class FilterPageRequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<FilterPageRequest, FilterPageRequestBuilder> {
    public FilterPageRequestBuilder(com.google.protobuf.GeneratedMessageLite generatedMessageLite) {
        super((FilterPageRequest) generatedMessageLite);
    }

    public final FilterPageRequestBuilder setFilter(SimpleOrderFilter value) {
        copyOnWrite();
        // Besides storing the filter, FilterPageRequest.setFilter sets presence bit 1;
        // setPagination sets bit 2.
        FilterPageRequest.setFilter(this.instance, value);
        return this;
    }

    public final FilterPageRequestBuilder setPagination(pagination.PaginationRequest value) {
        copyOnWrite();
        FilterPageRequest.setPagination(this.instance, value);
        return this;
    }
}
