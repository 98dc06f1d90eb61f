/*
 * Builds ItemQuery messages by forwarding a filter and a pagination request to ItemQuery's static
 * setters after copyOnWrite, so the instance the builder started from stays unchanged.
 */
package app.query;

import com.google.protobuf.GeneratedMessageLite;

public final class PlainBuilder extends GeneratedMessageLite.Builder<ItemQuery, PlainBuilder> {
    public PlainBuilder(GeneratedMessageLite generatedMessageLite) {
        super((ItemQuery) generatedMessageLite);
    }

    public PlainBuilder setFilter(StatusFilter value) {
        copyOnWrite();
        ItemQuery.setFilter(instance, value);
        return this;
    }

    public PlainBuilder setPagination(pagination.PaginationRequest value) {
        copyOnWrite();
        ItemQuery.setPagination(instance, value);
        return this;
    }
}
