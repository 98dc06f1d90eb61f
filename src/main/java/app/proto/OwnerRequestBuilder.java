/*
 * Fills the FilteredPageRequest of the player's lots call (ItemServiceGrpc's List) with an owner
 * filter and a page; each setter returns the builder so calls chain.
 */
package app.proto;

import pagination.PaginationRequest;

public final class OwnerRequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<FilteredPageRequest, OwnerRequestBuilder> {
    public OwnerRequestBuilder(com.google.protobuf.GeneratedMessageLite generatedMessageLite) {
        // Any other message type fails this cast with ClassCastException.
        super((FilteredPageRequest) generatedMessageLite);
    }

    public final OwnerRequestBuilder setFilter(OwnerFilter ownerFilter) {
        copyOnWrite();
        FilteredPageRequest.setFilter(this.instance, ownerFilter);
        return this;
    }

    public final OwnerRequestBuilder setPagination(PaginationRequest paginationRequest) {
        copyOnWrite();
        FilteredPageRequest.setPagination(this.instance, paginationRequest);
        return this;
    }

    /**
     * Builds the given filter at this call, so later changes to that builder do not reach this
     * request.
     */
    public final OwnerRequestBuilder setFilter(OwnerFilterBuilder builder) {
        return setFilter(builder.build());
    }

    /**
     * The page builder is likewise built here and set as a finished message.
     */
    public final OwnerRequestBuilder setPagination(PaginationRequest.Builder builder) {
        return setPagination(builder.build());
    }
}
