package app.query;

public final class OrderFilterBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<OrderFilter, OrderFilterBuilder> {
    public OrderFilterBuilder(com.google.protobuf.GeneratedMessageLite generatedMessageLite) {
        super((OrderFilter) generatedMessageLite);
    }

    public final OrderFilterBuilder setCurrency(String value) {
        copyOnWrite();
        OrderFilter.setCurrency((OrderFilter) this.instance, value);
        return this;
    }

    public final OrderFilterBuilder setDomain(String value) {
        copyOnWrite();
        OrderFilter.setDomain((OrderFilter) this.instance, value);
        return this;
    }

    public final OrderFilterBuilder setOrderBy(String value) {
        copyOnWrite();
        OrderFilter.setOrderBy((OrderFilter) this.instance, value);
        return this;
    }

    public final OrderFilterBuilder setPositionFrom(int value) {
        copyOnWrite();
        OrderFilter.setPositionFrom((OrderFilter) this.instance, value);
        return this;
    }

    public final OrderFilterBuilder setPositionTo(int value) {
        copyOnWrite();
        OrderFilter.setPositionTo((OrderFilter) this.instance, value);
        return this;
    }

    public final OrderFilterBuilder addAllOwnerIds(Iterable<String> values) {
        copyOnWrite();
        OrderFilter.addAllOwnerIds((OrderFilter) this.instance, values);
        return this;
    }
}
