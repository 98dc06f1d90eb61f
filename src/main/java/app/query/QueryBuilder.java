/*
 * Builds Query messages from a FilterOptions filter and a PaginationRequest, each set after
 * copyOnWrite.
 */
package app.query;

import pagination.PaginationRequest;
import com.google.protobuf.GeneratedMessageLite;

public final class QueryBuilder extends GeneratedMessageLite.Builder<Query, QueryBuilder> {
    public QueryBuilder(GeneratedMessageLite generatedMessageLite) {
        super((Query) generatedMessageLite);
    }

    /**
     * Query.setFilter also sets bit 1 of bitField0_ to mark the filter as present; setPagination
     * sets bit 2.
     */
    public final QueryBuilder setFilter(FilterOptions filterOptions) {
        copyOnWrite();
        Query.setFilter(this.instance, filterOptions);
        return this;
    }

    public final QueryBuilder setPagination(PaginationRequest paginationRequest) {
        copyOnWrite();
        Query.setPagination(this.instance, paginationRequest);
        return this;
    }
}
