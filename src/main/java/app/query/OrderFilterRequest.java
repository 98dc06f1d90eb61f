package app.query;

import com.google.protobuf.GeneratedMessageLite;

public final class OrderFilterRequest extends com.google.protobuf.GeneratedMessageLite<OrderFilterRequest, OrderFilterRequestBuilder> {
    private int bitField0_;
    public static final int FILTER_FIELD_NUMBER = 1;
    private OrderFilter filter_;
    private static volatile com.google.protobuf.Parser PARSER;
    private static final OrderFilterRequest DEFAULT_INSTANCE;

    static {
        OrderFilterRequest orderFilterRequest = new OrderFilterRequest();
        DEFAULT_INSTANCE = orderFilterRequest;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(OrderFilterRequest.class, orderFilterRequest);
    }

    public static void setFilter(OrderFilterRequest builder, OrderFilter value) {
        builder.getClass();
        builder.filter_ = value;
        builder.bitField0_ |= 1;
    }

    public static OrderFilterRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OrderFilterRequestBuilder newBuilder() {
        return (OrderFilterRequestBuilder) DEFAULT_INSTANCE.createBuilder();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "filter_"});
            case 3:
                return new OrderFilterRequest();
            case 4:
                return new OrderFilterRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (OrderFilterRequest.class) {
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
