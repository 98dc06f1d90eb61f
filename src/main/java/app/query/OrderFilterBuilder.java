/*
 * Fills the OrderFilter that OrderFilterRequest carries to the leaderboard's Positions call
 * (ConfigReader): currency, domain, sort key, a position range and owner ids, each setter
 * returning the builder for chaining.
 */
package app.query;

public final class OrderFilterBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<OrderFilter, OrderFilterBuilder> {
    public OrderFilterBuilder(com.google.protobuf.GeneratedMessageLite generatedMessageLite) {
        // Any other message type fails this cast.
        super((OrderFilter) generatedMessageLite);
    }

    public final OrderFilterBuilder setCurrency(String value) {
        copyOnWrite();
        OrderFilter.setCurrency(this.instance, value);
        return this;
    }

    public final OrderFilterBuilder setDomain(String value) {
        copyOnWrite();
        OrderFilter.setDomain(this.instance, value);
        return this;
    }

    public final OrderFilterBuilder setOrderBy(String value) {
        copyOnWrite();
        OrderFilter.setOrderBy(this.instance, value);
        return this;
    }

    /**
     * The range's two ends have separate setters, and each int is passed on as given.
     */
    public final OrderFilterBuilder setPositionFrom(int value) {
        copyOnWrite();
        OrderFilter.setPositionFrom(this.instance, value);
        return this;
    }

    public final OrderFilterBuilder setPositionTo(int value) {
        copyOnWrite();
        OrderFilter.setPositionTo(this.instance, value);
        return this;
    }

    /**
     * Hands the whole iterable to OrderFilter.addAllOwnerIds in one step, after a single copy of
     * the message.
     */
    public final OrderFilterBuilder addAllOwnerIds(Iterable<String> values) {
        copyOnWrite();
        OrderFilter.addAllOwnerIds(this.instance, values);
        return this;
    }
}
