/*
 * Fluent builder for LotListRequest holding a LotRequest2 filter and a pagination request; the
 * direct setters copy on write and delegate to LotListRequest's static setters, while the
 * builder-taking overloads build their argument first.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import pagination.PaginationRequest;

public final class OwnerAmountBuilder extends GeneratedMessageLite.Builder<LotListRequest, OwnerAmountBuilder> {
    public OwnerAmountBuilder(GeneratedMessageLite message) {
        super((LotListRequest) message);
    }

    public final OwnerAmountBuilder setFilter(LotRequest2 value) {
        copyOnWrite();
        LotListRequest.setFilter(this.instance, value);
        return this;
    }

    public final OwnerAmountBuilder setPagination(PaginationRequest value) {
        copyOnWrite();
        LotListRequest.setPagination(this.instance, value);
        return this;
    }

    /**
     * Builds the given builder now, so later changes to that builder do not reach this request.
     */
    public final OwnerAmountBuilder setFilter(LotRequestBuilder builder) {
        return setFilter(builder.build());
    }

    public final OwnerAmountBuilder setPagination(pagination.PaginationRequest.Builder builder) {
        return setPagination(builder.build());
    }
}
