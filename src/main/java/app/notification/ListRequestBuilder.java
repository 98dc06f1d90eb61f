/*
 * Chains setters that attach a filter and pagination to a ListRequest, calling copyOnWrite before
 * each write to the wrapped instance.
 */
package app.notification;

import pagination.PaginationRequest;
import com.google.protobuf.GeneratedMessageLite;


public final class ListRequestBuilder extends GeneratedMessageLite.Builder<ListRequest, ListRequestBuilder> {
    public ListRequestBuilder(GeneratedMessageLite defaultInstance) {
        super((ListRequest) defaultInstance);
    }

    public final ListRequestBuilder setFilter(NotificationFilter filter) {
        copyOnWrite();
        // Besides storing the filter, the static setter sets bit 1 of bitField0_ to mark it
        // present; setPagination sets bit 2.
        ListRequest.setFilter(this.instance, filter);
        return this;
    }

    public final ListRequestBuilder setPagination(PaginationRequest pagination) {
        copyOnWrite();
        ListRequest.setPagination(this.instance, pagination);
        return this;
    }
}
