package app.query;

import ads.protocol.ProtoMessageSelector;

import com.google.protobuf.GeneratedMessageLite;

public final class OrderItemList extends com.google.protobuf.GeneratedMessageLite {
    public static final int ITEMS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList items_ = emptyProtobufList();
    private static volatile com.google.protobuf.Parser PARSER;
    private static final OrderItemList DEFAULT_INSTANCE;

    static {
        OrderItemList orderItemList = new OrderItemList();
        DEFAULT_INSTANCE = orderItemList;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(OrderItemList.class, orderItemList);
    }

    public static OrderItemList defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OrderItemList emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public final com.google.protobuf.Internal.ProtobufList getItemsList() {
        return this.items_;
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"items_", OwnerPosition.class});
            case 3:
                return new OrderItemList();
            case 4:
                return new ProtoMessageSelector(28);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (OrderItemList.class) {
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
