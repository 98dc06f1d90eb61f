/*
 * Wraps one OrderFilter into the request of the leaderboard's Positions call (ConfigReader's
 * descriptor).
 */
package app.query;

public final class OrderFilterRequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<OrderFilterRequest, OrderFilterRequestBuilder> {
    public OrderFilterRequestBuilder(com.google.protobuf.GeneratedMessageLite generatedMessageLite) {
        super((OrderFilterRequest) generatedMessageLite);
    }

    /**
     * Takes a filter that is already built; it copies the request first, so one already built
     * stays unchanged.
     */
    public final OrderFilterRequestBuilder setFilter(OrderFilter value) {
        copyOnWrite();
        OrderFilterRequest.setFilter(this.instance, value);
        return this;
    }
}
