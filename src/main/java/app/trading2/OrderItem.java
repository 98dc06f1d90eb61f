package app.trading2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

/**
 * Auction lot of a market-stream item event; its current price as decimal text.
 */
public final class OrderItem extends GeneratedMessageLite<OrderItem, OrderItem.Builder> {
    public static final int CURRENT_PRICE_FIELD_NUMBER = 1;
    private String currentPrice_ = "";
    private static final OrderItem DEFAULT_INSTANCE;
    private static volatile Parser<OrderItem> PARSER;

    static {
        OrderItem defaultInstance = new OrderItem();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(OrderItem.class, defaultInstance);
    }

    private OrderItem() {
    }

    public static OrderItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OrderItem defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public String getCurrentPrice() {
        return currentPrice_;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OrderItem();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"currentPrice_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<OrderItem> parser = PARSER;
                if (parser == null) {
                    synchronized (OrderItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<OrderItem>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OrderItem, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        public Builder setCurrentPrice(String value) {
            copyOnWrite();
            instance.currentPrice_ = value;
            return this;
        }

        public String getCurrentPrice() {
            return instance.currentPrice_;
        }
    }
}
