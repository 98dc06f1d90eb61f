package app.query;

import com.google.protobuf.GeneratedMessageLite;

public final class OrderFilter extends com.google.protobuf.GeneratedMessageLite<OrderFilter, OrderFilterBuilder> {
    public static final int CURRENCY_FIELD_NUMBER = 1;
    private String currency_ = "";
    public static final int DOMAIN_FIELD_NUMBER = 2;
    private String domain_ = "";
    public static final int OWNER_IDS_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList ownerIds_ = emptyProtobufList();
    public static final int ORDER_BY_FIELD_NUMBER = 4;
    private String orderBy_ = "";
    public static final int POSITION_FROM_FIELD_NUMBER = 5;
    private int positionFrom_;
    public static final int POSITION_TO_FIELD_NUMBER = 6;
    private int positionTo_;
    private static volatile com.google.protobuf.Parser PARSER;
    private static final OrderFilter DEFAULT_INSTANCE;

    static {
        OrderFilter orderFilter = new OrderFilter();
        DEFAULT_INSTANCE = orderFilter;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(OrderFilter.class, orderFilter);
    }

    public static void addAllOwnerIds(OrderFilter builder, Iterable values) {
        com.google.protobuf.Internal.ProtobufList ownerIds = builder.ownerIds_;
        // copy the shared list before the first write
        if (!ownerIds.isModifiable()) {
            builder.ownerIds_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(ownerIds);
        }
        com.google.protobuf.AbstractMessageLite.addAll(values, builder.ownerIds_);
    }

    public static void setCurrency(OrderFilter builder, String value) {
        builder.getClass();
        value.getClass();
        builder.currency_ = value;
    }

    public static void setDomain(OrderFilter builder, String value) {
        builder.getClass();
        value.getClass();
        builder.domain_ = value;
    }

    public static void setOrderBy(OrderFilter builder, String value) {
        builder.getClass();
        value.getClass();
        builder.orderBy_ = value;
    }

    public static void setPositionFrom(OrderFilter builder, int value) {
        builder.positionFrom_ = value;
    }

    public static void setPositionTo(OrderFilter builder, int value) {
        builder.positionTo_ = value;
    }

    public static OrderFilterBuilder newBuilder() {
        return (OrderFilterBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int method = methodToInvoke.ordinal() + 1;
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u021a\u0004\u0208\u0005\u0004\u0006\u0004", new Object[]{"currency_", "domain_", "ownerIds_", "orderBy_", "positionFrom_", "positionTo_"});
            case 3:
                return new OrderFilter();
            case 4:
                return new OrderFilterBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (OrderFilter.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        throw new UnsupportedOperationException();
    }

 
}
